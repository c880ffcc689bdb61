/*
 * Turns a View's key events into an RxJava Observable. Each subscription installs a
 * KeyEventObserver as the view's OnKeyListener, which emits the events that pass the predicate and
 * marks them as consumed. Disposing removes the listener on the main thread, and because a view
 * holds only one OnKeyListener, a new subscription replaces the listener of an earlier one.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import com.jakewharton.rxbinding2.internal.Preconditions;

final class KeyEventObservable extends Observable<KeyEvent> {
    private final View view;
    private final Predicate<? super KeyEvent> predicate;

    KeyEventObservable(View view, Predicate<? super KeyEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super KeyEvent> observer) {
        // Off the main thread, checkMainThread signals an error to the observer and nothing is
        // installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        KeyEventObserver listener = new KeyEventObserver(view, predicate, observer);
        // onSubscribe comes before the listener is set, so the observer can dispose before any
        // event arrives.
        observer.onSubscribe(listener);
        view.setOnKeyListener(listener);
    }

    static final class KeyEventObserver extends MainThreadDisposable implements View.OnKeyListener {
        private final View view;
        private final Predicate<? super KeyEvent> predicate;
        private final Observer<? super KeyEvent> observer;

        KeyEventObserver(View view, Predicate<? super KeyEvent> predicate, Observer<? super KeyEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnKeyListener(null);
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Returns true only for emitted events; an event that fails the predicate or arrives
            // after disposal is left for the view. If the predicate throws, the stream ends with
            // onError and the listener is removed.
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
