/*
 * RxJava Observable that emits a view's hover MotionEvents that pass a predicate. Subscribing
 * installs a listener on the view that also serves as the subscription's disposable, and disposing
 * it clears the view's hover listener. Because setOnHoverListener replaces any previous listener,
 * only the latest subscriber receives events.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import com.jakewharton.rxbinding2.internal.Preconditions;

final class ViewHoverObservable
        extends Observable<MotionEvent> {
    private final View view;
    private final Predicate<? super MotionEvent> predicate;

    ViewHoverObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // Off the main thread, checkMainThread reports an error to the observer and nothing is
        // attached to the view.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewHoverObservable.ViewHoverDisposable listener = new ViewHoverObservable.ViewHoverDisposable(this.view, this.predicate, observer);
        // onSubscribe runs before the listener is set, so the observer can dispose before any
        // event arrives.
        observer.onSubscribe(listener);
        this.view.setOnHoverListener(listener);
    }

    static final class ViewHoverDisposable extends MainThreadDisposable implements View.OnHoverListener {
        private final View view;
        private final Predicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        ViewHoverDisposable(View view, Predicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View hoveredView, MotionEvent event) {
            if (!this.isDisposed()) {
                try {
                    // Returns true, consuming the event, only when it passed the predicate and was
                    // emitted; otherwise false lets the view handle it.
                    if (this.predicate.test(event)) {
                        this.observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // A predicate that throws ends the stream with that error and detaches the
                    // listener from the view.
                    this.observer.onError(e);
                    this.dispose();
                }
            }

            return false;
        }
    }
}
