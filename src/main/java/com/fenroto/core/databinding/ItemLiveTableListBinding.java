/*
 * Declares the binding type for the live course list row layout. It offers static inflate and bind
 * factories, a bindable view model field with a getter, and an abstract setter that a subclass
 * implements. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which call inflateInternal or bind with R.layout.item_live_table_list.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.LiveTableItemViewModel;

public abstract class ItemLiveTableListBinding extends ViewDataBinding {

    @NonNull
    public static ItemLiveTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveTableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLiveTableListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    protected LiveTableItemViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers, and the
     * superclass reserves that many listener slots.
     */
    protected ItemLiveTableListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount );
    }

    @NonNull
    @Deprecated
    public static ItemLiveTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveTableListBinding>inflateInternal(inflater, R.layout.item_live_table_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemLiveTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveTableListBinding>inflateInternal(inflater, R.layout.item_live_table_list, null, false, component);
    }

    @Deprecated
    public static ItemLiveTableListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding created for item_live_table_list.
        return (ItemLiveTableListBinding)bind(component, view, R.layout.item_live_table_list);
    }

    public abstract void setViewModel(@Nullable LiveTableItemViewModel ViewModel);

    @Nullable
    public LiveTableItemViewModel getViewModel() {
        return mViewModel;
    }

}
