package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

/**
 * Subscribers receive onSubscribe only, and no item, error or completion ever follows.
 */
public final class NeverObservable extends Maybe<Object> {
    public static final NeverObservable INSTANCE = new NeverObservable();

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
