/*
 * Turns checked-button changes of a RadioGroup into a stream of button IDs. Subscribing installs a
 * listener that also serves as the subscription's disposable, and disposing it removes the
 * listener again. getInitialValue reports the ID that is checked at that moment.
 */
package unnamed;

import android.widget.RadioGroup;

final class RadioGroupCheckedObservable extends Observable4<Integer> {
    private final RadioGroup view;

    RadioGroupCheckedObservable(RadioGroup view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer3<? super Integer> observer) {
        // Returns early when RxPreconditions.checkMainThread reports false, and no listener is
        // installed.
        if (!RxPreconditions.checkMainThread(observer)) {
            return;
        }

        CheckedChangeDisposable listener = new CheckedChangeDisposable(view, observer);
        // The listener replaces any listener already set on the group, because a RadioGroup holds
        // only one.
        view.setOnCheckedChangeListener(listener);
        observer.onSubscribe(listener);
    }

    @Override
    protected Integer getInitialValue() {
        return view.getCheckedRadioButtonId();
    }

    static final class CheckedChangeDisposable extends ListenerDisposable implements RadioGroup.OnCheckedChangeListener {
        private final RadioGroup view;
        private final Observer3<? super Integer> observer;
        /**
         * Starts at -1, so a cleared selection (-1) as the first callback is not emitted.
         */
        private int lastChecked = -1;

        CheckedChangeDisposable(RadioGroup view, Observer3<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onCheckedChanged(RadioGroup viewGroup, int i) {
            // Repeated IDs are dropped: callbacks 5, 5, 7 emit 5 and then 7.
            if (!this.isDisposed() && i != this.lastChecked) {
                this.lastChecked = i;
                this.observer.onNext(i);
            }
        }

        @Override
        protected void onDispose() {
            this.view.setOnCheckedChangeListener(null);
        }

    }
}
