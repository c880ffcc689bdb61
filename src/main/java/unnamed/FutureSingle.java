package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

/**
 * Wait for the result from a Future for the specified amount of time and signal it.
 * <p>A non-positive timeout waits without limit; a null result completes without a value.
 *
 * @param <T> the value type
 */
public final class FutureSingle<T> extends Maybe<T> {
	final Future<? extends T> future;
	final long timeout;
	final TimeUnit unit;

	public FutureSingle(Future<? extends T> future, long timeout, TimeUnit unit) {
		this.future = future;
		this.timeout = timeout;
		this.unit = unit;
	}

	@Override
	protected void subscribeActual(MaybeObserver<? super T> observer) {

        // The observer may dispose this in onSubscribe, which skips the blocking get entirely.
        Disposable d = io.reactivex.disposables.Disposables.empty();
		observer.onSubscribe(d);

		if (!d.isDisposed()) {
			T v;
			try {
				if (timeout <= 0) {
					v = future.get();
				} else {
					v = future.get(timeout, unit);
				}
			} catch (Throwable ex) {
				Throwable t = ex;
				// Unwrap so the observer sees the task's own failure; timeouts and interrupts pass
				// through as they are.
				if (t instanceof ExecutionException) {
					t = t.getCause();
				}
				// Fatal errors are rethrown, not signalled.
				Exceptions.throwIfFatal(t);
				if (!d.isDisposed()) {
					observer.onError(t);
				}
				return;
			}
			if (!d.isDisposed()) {
				if (v == null) {
					observer.onComplete();
				} else {
					observer.onSuccess(v);
				}
			}
		}
	}
}
