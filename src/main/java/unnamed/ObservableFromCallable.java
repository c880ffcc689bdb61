/*
 * Wraps a Callable as an Observable that runs it once per subscriber and emits its single result.
 * It also exposes the Callable itself, so operators can read the value synchronously without
 * subscribing.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableFromCallable<T> extends Observable<T> implements Callable<T> {
    final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> disposable = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(disposable);
        // Checking disposal first avoids running the callable for a subscriber that cancelled
        // inside onSubscribe.
        if (disposable.isDisposed()) {
            return;
        }
        T value;
        try {
            // A null result turns into a NullPointerException and takes the error path below.
            value = ObjectHelper.requireNonNull(this.callable.call(), "Callable returned null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // An error after disposal can no longer reach the observer, so it goes to the global
            // RxJava error handler.
            if (!disposable.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        // Emits the value followed by completion unless the subscriber has disposed by now.
        disposable.complete(value);
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(this.callable.call(), "The callable returned a null value");
    }
}
