/*
 * Declares the binding for the activity_activity layout: a non-null toolbar view and a bindable
 * viewModel slot whose setter the subclass supplies. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_activity. These use the default
 * binding component unless one is passed in.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.base.ActivityViewModel;

public abstract class ActivityActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ActivityViewModel viewModel;

    /**
     * The subclass passes views it has already found in the inflated layout. _localFieldCount
     * sizes the table of observed fields.
     */
    protected ActivityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

    @Nullable
    public ActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Attaches to root only when attachToRoot is true. A non-null root still supplies the layout
     * params.
     */
    @NonNull
    public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityActivityBinding>inflateInternal(inflater, R.layout.activity_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityActivityBinding>inflateInternal(inflater, R.layout.activity_activity, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_activity layout.
     */
    public static ActivityActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityActivityBinding)bind(component, view, R.layout.activity_activity);
    }
}
