/*
 * Counts the items an ObservableSource emits and delivers the total as a single Long when the
 * source completes. Each subscription wraps the downstream SingleObserver in a CountObserver,
 * which ignores item values and only increments a counter. A terminal event marks the upstream
 * reference as disposed before forwarding either the error or the count.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObservableCount;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.SingleObserver;

public final class CountSingle<T> extends Single<Long> implements FuseToObservable<Long> {

    final ObservableSource<T> source;

    public CountSingle(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable<Long> fuseToObservable() {
        // The fused form counts the same source as an Observable, passed through the RxJavaPlugins
        // assembly hook.
        return RxJavaPlugins.onAssembly(new ObservableCount(source));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> s) {
        // A new CountObserver per subscription keeps each subscriber's count separate.
        source.subscribe(new CountObserver(s));
    }

    static final class CountObserver implements Observer<Object>, Disposable {

        final SingleObserver<? super Long> downstream;

        Disposable upstream;

        /**
         * Starts at zero, so a source that completes without items yields 0; a source emitting a,
         * b, c then completing yields 3.
         */
        long count;

        CountObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Assumes onSubscribe has already stored upstream.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second onSubscribe, so the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            count++;
        }

        @Override
        public void onError(Throwable e) {
            // Replacing upstream with the disposed marker makes isDisposed report true once the
            // stream has ended.
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }
    }
}
