/*
 * Single that builds a fresh source for each subscriber by calling the supplier at subscription
 * time and then subscribing the observer straight to it.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SingleDefer<T> extends Single<T> {
    final Callable<? extends SingleSource<? extends T>> source;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SingleSource<? extends T> s;
        try {
            // A null source makes requireNonNull throw a NullPointerException, which the catch
            // turns into onError like any other non-fatal supplier exception.
            s = ObjectHelper.requireNonNull(source.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }
        // This call is outside the try, so an exception from the source's own subscribe is not
        // caught here.
        s.subscribe(observer);
    }
}
