package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Emits one event per child added to or removed from the group. It never completes by itself.
 */
final class ViewGroupChildObservable extends Observable3<ChildViewContainer> {

    private final ViewGroup viewGroup;

    ViewGroupChildObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    protected void subscribeActual(Observer3<? super ChildViewContainer> observer) {
        // Off the main thread, returns without installing a listener.
        if (!RxPreconditions.checkMainThread(observer)) {
            return;
        }

        ChildHierarchyListener listener = new ChildHierarchyListener(viewGroup, observer);
        observer.onSubscribe(listener);
        // A ViewGroup holds a single hierarchy listener, so this replaces any earlier one.
        viewGroup.setOnHierarchyChangeListener(listener);
    }

    final static class ChildHierarchyListener extends bf3
            implements ViewGroup.OnHierarchyChangeListener {

        private final ViewGroup viewGroup;
        private final Observer3<? super ChildViewContainer> observer;

        ChildHierarchyListener(ViewGroup viewGroup,
                               Observer3<? super ChildViewContainer> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Events arriving after dispose are dropped.
            if (!isDisposed()) {
                observer.onNext(ChildViewAddEvent.create(viewGroup, child));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                observer.onNext(ChildViewRemoveEvent.create(viewGroup, child));
            }
        }

        @Override
        protected void onDispose() {
            // Clears whatever listener is set at that time.
            viewGroup.setOnHierarchyChangeListener(null);
        }
    }
}
