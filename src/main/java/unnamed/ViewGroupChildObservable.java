/*
 * Turns a ViewGroup's child additions and removals into an Observable of hierarchy-change events.
 * Each subscription installs a ChildHierarchyListener as the group's hierarchy listener. That
 * listener forwards events until disposed, then clears itself from the group on the main thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewAddEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewRemoveEvent;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChangeEvent;

final class ViewGroupChildObservable extends Observable<ViewGroupHierarchyChangeEvent> {

    private final ViewGroup viewGroup;

    ViewGroupChildObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    protected void subscribeActual(Observer<? super ViewGroupHierarchyChangeEvent> observer) {
        // Subscription must happen on the main thread; when the check fails, no listener is
        // installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        ChildHierarchyListener listener = new ChildHierarchyListener(viewGroup, observer);
        // onSubscribe comes before the listener is set, so the observer holds the disposable
        // before any event can arrive.
        observer.onSubscribe(listener);
        // A ViewGroup keeps one hierarchy listener, so this replaces any listener set before,
        // including one from another subscription.
        viewGroup.setOnHierarchyChangeListener(listener);
    }

    final static class ChildHierarchyListener extends MainThreadDisposable
            implements ViewGroup.OnHierarchyChangeListener {

        private final ViewGroup viewGroup;
        private final Observer<? super ViewGroupHierarchyChangeEvent> observer;

        ChildHierarchyListener(ViewGroup viewGroup,
                               Observer<? super ViewGroupHierarchyChangeEvent> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (!isDisposed()) {
                // Events name the observed group, not the parent argument.
                observer.onNext(ViewGroupHierarchyChildViewAddEvent.create(viewGroup, child));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                observer.onNext(ViewGroupHierarchyChildViewRemoveEvent.create(viewGroup, child));
            }
        }

        @Override
        protected void onDispose() {
            viewGroup.setOnHierarchyChangeListener(null);
        }
    }
}
