package unnamed;

import android.view.View;

final class ViewLayoutChangeObservable extends Observable3<LayoutChangeEvent> {
  private final View view;

  ViewLayoutChangeObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer3<? super LayoutChangeEvent> observer) {
    // When the check fails, nothing is subscribed and no listener is added.
    if (!RxPreconditions.checkMainThread(observer)) {
      return;
    }
    LayoutChangeListener listener = new LayoutChangeListener(view, observer);
    // onSubscribe runs first so the observer holds the disposable before any layout event arrives.
    observer.onSubscribe(listener);
    view.addOnLayoutChangeListener(listener);
  }

  static final class LayoutChangeListener extends DisposableBase
      implements View.OnLayoutChangeListener {
    private final View view;
    private final Observer3<? super LayoutChangeEvent> observer;

    LayoutChangeListener(View view, Observer3<? super LayoutChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * Disposing detaches the listener from the view.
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
      // Layout passes after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(LayoutChangeEvent.create(
            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
      }
    }
  }
}
