package com.baijiayun.liveuibase.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the live room's screen view models: subscriptions made in subscribe() go into compositeDisposable,
 * which is disposed when the model is cleared.
 */
public abstract class BaseViewModel extends ViewModel {
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** String resource ids of messages for the screen to show as toasts. */
    public final MutableLiveData<Integer> showToastMessage = new MutableLiveData<>();

    public void subscribe() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
