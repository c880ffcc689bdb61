/*
 * View model with no logic of its own. It passes the application and repository to its base and
 * exposes an empty state object.
 */
package com.fenroto.core.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

import unnamed.AppRepository;

public class ActivityViewModel extends BaseViewModel<AppRepository> {
    public Placeholder state=new Placeholder();
    public ActivityViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
    public class Placeholder{}
}
