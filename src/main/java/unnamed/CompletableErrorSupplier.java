/*
 * Completable that fails each subscriber with an error that a Callable produces anew at
 * subscription time.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class CompletableErrorSupplier extends Completable {
    final Callable<? extends Throwable> errorSupplier;

    public CompletableErrorSupplier(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Throwable error;
        try {
            // A null from the supplier makes requireNonNull throw a NullPointerException, which
            // the catch below delivers as the error.
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "The error returned is null");
        } catch (Throwable t) {
            error = t;
            // Fatal errors are rethrown here; any other exception thrown by the supplier becomes
            // the error sent to the observer.
            Exceptions.throwIfFatal(error);
        }
        // The observer receives onSubscribe with an empty disposable, then onError.
        EmptyDisposable.error(error, observer);
    }
}
