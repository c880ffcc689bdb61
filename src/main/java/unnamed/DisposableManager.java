/*
 * Static holder of one CompositeDisposable for subscriptions that outlive a single screen. add
 * ignores null. remove drops the given subscription and disposes it.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Registry of long-lived subscriptions (RxBus listeners): remove disposes one.
 */
public class DisposableManager {
    private static final CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    /**
     * CompositeDisposable.remove disposes only a subscription that was added; one never added is
     * left running.
     */
    public static void remove(Disposable s) {
        if (s != null) {
            mSubscriptions.remove(s);
        }
    }
}
