/*
 * Runs an Action synchronously on each subscription and reports completion or the action's error
 * to the observer, unless the observer disposed first.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.CompletableObserver;

public final class CompletableFromAction extends Completable {

    final Action action;

    public CompletableFromAction(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        Disposable d = io.reactivex.disposables.Disposables.empty();
        s.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other error raised after disposal goes to the global
            // RxJava error handler instead of being dropped.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                s.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            s.onComplete();
        }
    }
}
