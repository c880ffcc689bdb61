/*
 * Races several single-value sources and forwards only the first terminal signal, success or
 * error, to the downstream observer. subscribeActual takes the sources from the array or, when
 * that is null, from the iterable. It then hands one shared CompositeDisposable to the downstream
 * and subscribes an AmbObserver to each source. All AmbObservers share one AtomicBoolean, so the
 * first to flip it from false to true wins, disposes the rest and signals; later errors go to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;

/**
 * Signals the success value or error of the source that responded first, disposing all
 * other sources.
 *
 * @param <T> the value type
 */
public final class SingleAmb<T> extends Single<T> {

    private final SingleSource<? extends T>[] sources;

    private final Iterable<? extends SingleSource<? extends T>> sourcesIterable;

    public SingleAmb(SingleSource<? extends T>[] sources, Iterable<? extends SingleSource<? extends T>> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super  T> observer) {
        SingleSource<? extends T>[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            // Starts with eight slots and grows by a quarter of the count each time it fills,
            // copying the filled part, so 8 becomes 10, then 12, then 15.
            sources = new SingleSource[8];

            try {
                for (SingleSource<? extends T> element : sourcesIterable) {

                    if (element == null) {
                        // The error is reported before any source has been subscribed, so the
                        // observer gets an empty disposable and then the error.
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    if (count == sources.length) {
                        SingleSource<? extends T>[] b = new SingleSource[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = element;
                }

            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure while iterating reaches the
                // observer as an error.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            count = sources.length;
        }

        final AtomicBoolean winner = new AtomicBoolean();
        final CompositeDisposable set = new CompositeDisposable();

        // The downstream receives the composite before any source is subscribed, so disposing it
        // cancels sources already added and stops the loop at its next check.
        observer.onSubscribe(set);

        for (int i = 0; i < count; i++) {
            SingleSource<? extends T> s1 = sources[i];

            if (set.isDisposed()) {
                return;
            }

            // A null entry in a supplied array ends the race: sources already subscribed are
            // disposed, and the error reaches the observer only if no source has won yet.
            if (s1 == null) {
                set.dispose();
                Throwable e = new NullPointerException("One of the sources is null");
                if (winner.compareAndSet(false, true)) {
                    observer.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }

            s1.subscribe(new AmbObserver<T>(observer, set, winner));
        }
    }

    static final class AmbObserver<T> implements SingleObserver<T> {

        final SingleObserver<? super T> actual;

        final CompositeDisposable set;

        final AtomicBoolean winner;

        Disposable upstream;

        AmbObserver(SingleObserver<? super T> actual, CompositeDisposable set, AtomicBoolean winner) {
            this.actual = actual;
            this.set = set;
            this.winner = winner;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            set.add(d);
        }

        @Override
        public void onSuccess(T value) {
            if (winner.compareAndSet(false, true)) {
                // Removing its own disposable before disposing the set keeps the source that just
                // signalled from being disposed.
                set.delete(upstream);
                set.dispose();
                actual.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (winner.compareAndSet(false, true)) {
                set.delete(upstream);
                set.dispose();
                actual.onError(e);
            } else {
                // A loser's error cannot reach the observer, so it goes to the global error
                // handler instead of being dropped.
                RxJavaPlugins.onError(e);
            }
        }
    }
}
