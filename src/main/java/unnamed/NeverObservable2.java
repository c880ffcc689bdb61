package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverObservable2 extends Observable3<Object> {

    /**
     * Shared stateless instance; the constructor is private.
     */
    public static final Observable3<Object> INSTANCE = new NeverObservable2();

    private NeverObservable2() {
    }

    @Override
    protected void subscribeActual(Observer3<? super Object> observer) {
        // Subscribes the observer but never emits, completes or errors.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
