/*
 * Single operator that re-emits the upstream result on a scheduler after a delay. The downstream
 * receives one SequentialDisposable at subscribe time. That container first holds the upstream
 * subscription and is then switched to the scheduled delivery task, so disposing downstream
 * cancels whichever stage is current. Success is always delayed; an error is delayed only when
 * delayError is set and is otherwise scheduled with zero delay.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;

public final class SingleDelay<T> extends Single<T> {

    final SingleSource<? extends T> source;
    final long delay;
    final Scheduler scheduler;
    final TimeUnit unit;
    final boolean delayError;

    public SingleDelay(SingleSource<? extends T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> s) {
        // Handed to downstream before the upstream subscription starts, so disposal works from the
        // very beginning.
        SequentialDisposable d = new SequentialDisposable();
        s.onSubscribe(d);

        source.subscribe(new DelayObserver(d, s));
    }


    final class DelayObserver implements SingleObserver<T> {
        private final SequentialDisposable disposable;
        final SingleObserver<? super T> downstream;

        DelayObserver(SequentialDisposable disposable, SingleObserver<? super T> downstream) {
            this.disposable = disposable;
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            // Even with zero delay the error goes through the scheduler, so it reaches downstream
            // on a scheduler thread rather than the upstream thread.
            disposable.replace(scheduler.scheduleDirect(new ErrorTask(e), delayError ? delay : 0, unit));
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable.replace(d);
        }

        @Override
        public void onSuccess(T value) {
            // replace does not dispose the finished upstream disposable; it only changes what a
            // downstream dispose will cancel, here the pending value task.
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
