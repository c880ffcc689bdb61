/*
 * Gives typed inflate and bind entry points for dialog_customer2: the two-argument inflate, the
 * one-argument inflate and the one-argument bind supply DataBindingUtil's default component, and
 * every route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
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

import unnamed.CustomerServiceDialogViewModel;

/**
 * Base binding for dialog_customer2. It exposes no views and only holds the CustomerServiceDialogViewModel
 * variable.
 */
public abstract class DialogCustomer2Binding extends ViewDataBinding {

    @Bindable
    protected CustomerServiceDialogViewModel mViewModel;

    /**
     * Takes no view arguments; the component, root and observable slot count are forwarded
     * unchanged.
     */
    protected DialogCustomer2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses implement this; getViewModel returns the stored field, null until a model is set.
     */
    public abstract void setViewModel(@Nullable CustomerServiceDialogViewModel viewModel);

    @Nullable
    public CustomerServiceDialogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogCustomer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCustomer2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCustomer2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //Below are Deprecated Methods.

    @Deprecated
    @NonNull
    public static DialogCustomer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCustomer2Binding>inflateInternal(inflater, R.layout.dialog_customer2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCustomer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated root is not attached to any view group.
        return ViewDataBinding.<DialogCustomer2Binding>inflateInternal(inflater, R.layout.dialog_customer2, null, false, component);
    }

    @Deprecated
    public static DialogCustomer2Binding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type for the caller.
        return (DialogCustomer2Binding) ViewDataBinding.bind(component, view, R.layout.dialog_customer2);
    }
}
