package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Emits the source's result after the given delay on the given scheduler. Errors wait the same
 * delay only when delayError is set; otherwise they are scheduled with zero delay.
 */
public final class ki5<T> extends AbstractSingle<T> {

    final pj5<? extends T> source;
    final long delay;
    final l65 scheduler;
    final TimeUnit unit;
    final boolean delayError;

    public ki5(pj5<? extends T> source, long delay, TimeUnit unit, l65 scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(final SingleObserverCallback<? super T> s) {
        // Downstream receives this one container up front. It holds the upstream subscription
        // first and the scheduled task afterwards, so disposing always cancels whichever is
        // current.
        SequentialDisposable d = new SequentialDisposable();
        s.onSubscribe(d);

        source.subscribe(new DelayObserver(d, s));
    }


    final class DelayObserver implements SingleObserverCallback<T> {
        private final SequentialDisposable disposable;
        final SingleObserverCallback<? super T> downstream;

        DelayObserver(SequentialDisposable disposable, SingleObserverCallback<? super T> downstream) {
            this.disposable = disposable;
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            // Even with zero delay the error is delivered on the scheduler, never on the source's
            // thread.
            disposable.replace(scheduler.scheduleDirect(new ErrorTask(e), delayError ? delay : 0, unit));
        }

        @Override
        public void onSubscribe(e61 d) {
            disposable.replace(d);
        }

        @Override
        public void onSuccess(T value) {
            disposable.replace(scheduler.scheduleDirect(new ValueTask(value), delay, unit));
        }

        final class ErrorTask implements Runnable {

            private final Throwable e;

            ErrorTask(Throwable e){
                this.e=e;
            }

            public void run() {
                downstream.onError(e);
            }
        }

        final class ValueTask implements Runnable {
            private final T value;

            ValueTask(T value){
                this.value=value;
            }

            public void run() {
                downstream.onSuccess(value);
            }
        }

    }
}
