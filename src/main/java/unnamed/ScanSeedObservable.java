/*
 * A Single that folds an observable source into one result, starting from a seed created fresh for
 * each subscriber. subscribeActual obtains the seed, then subscribes a ScanSeedObserver that holds
 * the downstream observer, the reducer and that seed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ScanSeedObservable<T, R> extends AbstractSingle<R> {

    final ObservableSource<T> source;

    final Callable<R> seedSupplier;

    final Reducer<R, ? super T, R> reducer;

    public ScanSeedObservable(ObservableSource<T> source, Callable<R> seedSupplier, Reducer<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = accumulator;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback<? super R> t) {
        R seed;

        try {
            // If the seed supplier throws or returns null, the observer receives an error through
            // EmptyDisposable.error and the source is never subscribed.
            seed = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, t);
            return;
        }

        source.subscribe(new ReduceSeedSingle.ScanSeedObserver<T, R>(t, reducer, seed));
    }
}
