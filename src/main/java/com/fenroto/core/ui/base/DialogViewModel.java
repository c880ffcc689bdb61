/*
 * Lets dialog content share an owning screen's view model and ask to be closed. The dialog side
 * observes getUC().getFinishEvent(), and dismiss fires that event. dismiss reads the finishEvent
 * field directly, so getUC and then getFinishEvent must be called first, or the field is still
 * null.
 */
package com.fenroto.core.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.module.framework.base.BaseViewModel;
import com.module.framework.bus.event.SingleLiveEvent;

public class DialogViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    private UIChangeLiveData uiChangeLiveData;

    public DialogViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public void dismiss(){
        uiChangeLiveData.finishEvent.call();
    }
    /**
     * Created on the first call and reused afterwards, so every caller gets the same instance.
     */
    public UIChangeLiveData getUC(){
        if(uiChangeLiveData==null){
            uiChangeLiveData=new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }
    public final class UIChangeLiveData extends SingleLiveEvent{
        private SingleLiveEvent<Void> finishEvent;

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }

        private <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            // Writing the result back to the field means the event is created once and shared by
            // all later calls.
            return finishEvent = createLiveData(finishEvent);
        }
    }
}
