/*
 * Single that folds a source into one result from a seed. Each subscription calls seedSupplier
 * afresh, so subscribers never share a seed. The seed, accumulator and observer are handed to
 * ScanSubscriber.Inner, which then drives the fold.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SeededScan<T, R> extends AbstractSingle<R> {

    final Publisher2<T> source;

    final Callable<R> seedSupplier;

    final Accumulator<R, ? super T, R> accumulator;

    public SeededScan(Publisher2<T> source, Callable<R> seedSupplier,
                      Accumulator<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    protected void subscribeActual(SingleObserverCallback<? super R> t) {
        R seed;

        try {
            // A null seed or a throwing supplier ends here. Fatal errors are rethrown; others
            // reach the observer as onError, and the source is never subscribed.
            seed = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, t);
            return;
        }

        source.subscribe(new ScanSubscriber.Inner<T, R>(t, accumulator, seed));
    }

}
