/*
 * An Observable that emits a ViewLayoutChangeEvent for each layout pass of one view. Each
 * subscription gets its own listener, which serves both as the observer's disposable and as the
 * view's layout listener. Disposing removes that listener from the view.
 */
package unnamed;

import android.view.View;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.jakewharton.rxbinding2.internal.Preconditions;

final class ViewLayoutChangeObservable extends Observable<ViewLayoutChangeEvent> {
  private final View view;

  ViewLayoutChangeObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewLayoutChangeEvent> observer) {
    // Off the main thread the check fails, and the subscription ends here without a listener being
    // registered.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    LayoutChangeListener listener = new LayoutChangeListener(view, observer);
    // The observer receives the disposable before registration, so it can dispose before any event
    // arrives.
    observer.onSubscribe(listener);
    view.addOnLayoutChangeListener(listener);
  }

  static final class LayoutChangeListener extends MainThreadDisposable
      implements View.OnLayoutChangeListener {
    private final View view;
    private final Observer<? super ViewLayoutChangeEvent> observer;

    LayoutChangeListener(View view, Observer<? super ViewLayoutChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs this on the main thread, where the view's listener list may be
     * changed.
     */
    @Override
    protected void onDispose() {
      view.removeOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(
        View v,
        int left,
        int top,
        int right,
        int bottom,
        int oldLeft,
        int oldTop,
        int oldRight,
        int oldBottom) {
      // Drops callbacks that arrive after disposal but before the removal takes effect.
      if (!isDisposed()) {
        observer.onNext(ViewLayoutChangeEvent.create(
            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
      }
    }
  }
}
