package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

/**
 * Shared singleton with a private constructor, so use INSTANCE.
 */
public final class EmptyObservable extends ObservableSource2<Object> {
    public static final ObservableSource2<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public void subscribeActual(Subscriber2<? super Object> s) {
        // Only onSubscribe is called; no item, onComplete or onError ever follows.
        s.onSubscribe(EmptySubscription.INSTANCE);
    }
}
