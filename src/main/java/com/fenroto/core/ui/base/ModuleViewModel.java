/*
 * View model for the module fragment. It holds an observable item list for data binding and an
 * empty state object, and adds no behaviour beyond its base.
 */
package com.fenroto.core.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.module.framework.base.BaseViewModel;

import unnamed.AppRepository;

public class ModuleViewModel extends BaseViewModel<AppRepository> {


    /**
     * Bound views are notified whenever items are added or removed.
     */
    public ObservableList<Object> observableItems = new ObservableArrayList<>();
    public Marker state=new Marker();
    public ModuleViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public class Marker{

    }
}
