package com.module.framework.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.module.framework.bus.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screen view models: holds the repository (model), the screen's subscriptions and
 * the UI events (loading dialog, finish) that BaseActivity/BaseFragment act on. It observes the
 * lifecycle of its screen.
 */
public class BaseViewModel<M> extends AndroidViewModel implements DefaultLifecycleObserver {
    protected M model;
    // the same repository, under the name some screens read it by
    protected M repository;
    private UIChangeLiveData uiChangeLiveData;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.repository = model;
    }

    /**
     * Ties a subscription to this view model: it is disposed when the view model is cleared.
     */
    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected void addSubscription(Disposable disposable) {
        addSubscribe(disposable);
    }

    protected void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    public void showDialog(DialogType type, String title) {
        getUC().showDialogEvent.setValue(title);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    /**
     * Called when the screen is created; subclasses subscribe to RxBus events here.
     */
    public void registerRxBus() {
    }

    /**
     * Called when the screen is destroyed; subclasses drop their RxBus subscriptions here.
     */
    public void removeRxBus() {
    }

    /**
     * Called when the screen's lifecycle reaches ON_DESTROY.
     */
    public void onDestroy() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    public enum DialogType {
        LOADING
    }

    public static final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }
}
