/*
 * View model for the landscape player over the app repository, holding an empty State object
 * created in the constructor.
 */
package com.fenroto.core.ui.courseplayer.landscape;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;

import unnamed.AppRepository;

public class LandscapePlayerViewModel  extends BaseViewModel<AppRepository> {
    public LandscapePlayerViewModel.State state;
    public LandscapePlayerViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        state = new LandscapePlayerViewModel.State();
    }

    public class State{
    }
}
