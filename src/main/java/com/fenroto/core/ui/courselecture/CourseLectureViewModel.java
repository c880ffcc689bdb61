/*
 * Holds the lecture file's path and detected type as observable strings, both starting empty, for
 * the lecture layout to bind to. EmptyState and stateHolder carry no data.
 */
package com.fenroto.core.ui.courselecture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.module.framework.base.BaseViewModel;

import unnamed.AppRepository;

public class CourseLectureViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> filePath = new ObservableField<>("");

    public ObservableField<String> fileType = new ObservableField<>("");

    public CourseLectureViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public class EmptyState{

    }
    public EmptyState stateHolder = new EmptyState();

}
