/*
 * Singleton Observable that never emits, completes or errors: each subscriber gets a disposable
 * and then nothing more.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class NeverObservable2 extends Observable<Object> {

    public static final Observable<Object> INSTANCE = new NeverObservable2();

    private NeverObservable2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
