/*
 * Observable that emits the placeholder Notification.INSTANCE each time the view is laid out,
 * without the layout coordinates. It must be subscribed on the main thread, and the subscription
 * object is itself the layout listener and unregisters on dispose.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.jakewharton.rxbinding2.internal.Preconditions;

final class ViewLayoutChangeObservable2 extends Observable<Object> {
  private final View view;

  ViewLayoutChangeObservable2(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    // Off the main thread the check fails the observer and returns false, so no listener is added.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    LayoutChangeSubscription subscription = new LayoutChangeSubscription(view, observer);
    // onSubscribe runs before the listener is added, so the observer holds the disposable before
    // any layout event reaches it.
    observer.onSubscribe(subscription);
    view.addOnLayoutChangeListener(subscription);
  }

  static final class LayoutChangeSubscription extends MainThreadDisposable
      implements View.OnLayoutChangeListener {
    private final View view;
    private final Observer<? super Object> observer;

    LayoutChangeSubscription(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.removeOnLayoutChangeListener(this);
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom,
        int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Disposal from another thread removes the listener later on the main thread, so this check
      // drops any layout events that arrive in between.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
  }
}
