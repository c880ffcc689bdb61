/*
 * Turns an AdapterView's item selection into a stream of positions. Subscribing on the main thread
 * installs an ItemSelectedObserver as the view's selection listener, replacing any earlier one,
 * and passes it to the observer as the disposable. Disposing clears the view's listener.
 * currentValue reads the selected position straight from the view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class CheckedSelectionObservable extends Observable4<Integer> {
    private final AdapterView<?> adapterView;

    CheckedSelectionObservable(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override
    protected void subscribeActual(Observer3<? super Integer> observer) {
        // When this check fails, the subscription stops here and no listener is installed.
        if (!RxPreconditions.checkMainThread(observer)) return;

        ItemSelectedObserver listener = new ItemSelectedObserver(adapterView, observer);
        adapterView.setOnItemSelectedListener(listener);
        observer.onSubscribe(listener);
    }

    @Override
    protected Integer currentValue() {
        return adapterView.getSelectedItemPosition();
    }

    static final class ItemSelectedObserver extends DisposableObserver implements
            AdapterView.OnItemSelectedListener {
        private final AdapterView<?> adapterView;
        private final Observer3<? super Integer> observer;

        ItemSelectedObserver(AdapterView<?> adapterView, Observer3<? super Integer> observer) {
            this.adapterView = adapterView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Clearing the view's listener stops further selection callbacks once the subscription
            // is disposed.
            adapterView.setOnItemSelectedListener(null);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Events that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {
            if (!isDisposed()) {
                observer.onNext(-1); // nothing selected
            }
        }
    }
}
