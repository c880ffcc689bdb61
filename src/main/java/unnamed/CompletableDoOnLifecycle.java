/*
 * Wraps a Completable source so that callbacks run at each point of its lifecycle: subscription,
 * error, completion, termination, a final step and disposal. subscribeActual subscribes the source
 * with a DoOnLifecycleObserver, which sits between source and downstream and hands itself
 * downstream as the Disposable. The upstream Disposable is the observer's only mutable state. A
 * failing callback is folded into the terminal signal where it can be, and is otherwise sent to
 * RxJavaPlugins.onError, while Exceptions.throwIfFatal rethrows fatal errors.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.functions.Action;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.CompletableObserver;

public final class CompletableDoOnLifecycle extends Completable {

    final CompletableSource source;
    /**
     * Each of the six callbacks is invoked without a null check, so every one must be non-null.
     */
    final Consumer<? super Disposable> onSubscribeAction;
    final Consumer<? super Throwable> onErrorAction;
    final Action onCompleteAction;
    final Action onTerminateAction;
    final Action onFinallyAction;
    final Action onDisposeAction;

    public CompletableDoOnLifecycle(CompletableSource source, Consumer<? super Disposable> onSubscribeAction,
            Consumer<? super Throwable> onErrorAction, Action onCompleteAction,
            Action onTerminateAction, Action onFinallyAction, Action onDisposeAction) {
        this.source = source;
        this.onSubscribeAction = onSubscribeAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onTerminateAction = onTerminateAction;
        this.onFinallyAction = onFinallyAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    protected void subscribeActual(CompletableObserver downstream) {
        // A new observer is made for each subscription, so the upstream field is never shared
        // between subscribers.
        source.subscribe(new DoOnLifecycleObserver(downstream));
    }

    final class DoOnLifecycleObserver implements CompletableObserver, Disposable {

        final CompletableObserver downstream;

        /**
         * Set by onSubscribe; DISPOSED here means the subscribe callback failed, and later
         * terminal signals are then not passed downstream.
         */
        Disposable upstream;

        DoOnLifecycleObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribeAction.accept(d);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // When the subscribe callback throws, the source is disposed and marked DISPOSED,
                // and EmptyDisposable.error gives downstream an empty disposable and then the
                // error, so downstream never receives this observer.
                d.dispose();
                upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }

            // validate accepts d only while upstream is still unset, so a second onSubscribe call
            // is rejected.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Downstream has already been terminated by the failed subscribe callback, so this
            // error goes to the global handler instead.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }

            try {
                onErrorAction.accept(e);
                onTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the error callback throws, the terminate callback is skipped; either failure
                // reaches downstream together with the original error in a CompositeException.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);

            // The finally callback runs only after downstream has been signalled.
            runFinally();
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                onCompleteAction.run();
                onTerminateAction.run();
            } catch (Throwable e) {
                // A failing complete or terminate callback turns the completion into an error for
                // downstream.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            runFinally();
        }

        void runFinally() {
            try {
                onFinallyAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void dispose() {
            try {
                // The dispose callback runs before the upstream is disposed, and its failure does
                // not stop that disposal.
                onDisposeAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
