package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Subscribers receive onSubscribe only, and no item, error or completion ever follows.
 */
public final class NeverObservable extends Observable2<Object> {
    public static final NeverObservable INSTANCE = new NeverObservable();

    @Override
    protected void subscribeActual(Observer2<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
