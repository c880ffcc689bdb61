/*
 * Holds the url, title and progress observables for H5Activity's bound layout, and gives that
 * activity access to the repository and to subscription tracking; progress starts at 100 and
 * Holder has no members.
 */
package com.fenroto.core.ui.h5;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.module.framework.base.BaseViewModel;

import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;

public class H5ViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> url = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableInt progress = new ObservableInt(100);

    public Holder holder = new Holder();

    public H5ViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Lets the activity register its Rx subscriptions through the base class's addSubscription.
     */
    public void addSuperSubscribe(Disposable disposable) {
        addSubscription(disposable);
    }

    public AppRepository getModel() {
        return model;
    }

    public class Holder {

    }
}
