/*
 * ViewModelProvider calls create when it holds no model for the key, and the creator builds a new
 * one.
 */
package com.baijiayun.livebase.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Creates view models that take constructor arguments, through the given creator.
 */
public class BaseViewModelFactory<VM extends ViewModel> implements ViewModelProvider.Factory {
    private final Function0<VM> creator;

    public BaseViewModelFactory(Function0<VM> creator) {
        this.creator = creator;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted: whatever the creator returns is cast to T unchecked.
        return (T) creator.invoke();
    }
}
