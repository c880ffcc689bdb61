/*
 * Abstract binding for the dialog_select layout. It holds the layout's RecyclerView and a
 * SelectViewModel, and its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_select. Overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel and the
 * view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.SelectViewModel;

public abstract class DialogSelectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SelectViewModel viewModel;

    /**
     * _localFieldCount is the number of observable ids the subclass registers;
     * DialogSelectBindingImpl passes 1.
     */
    protected DialogSelectBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SelectViewModel viewModel);

    @Nullable
    public SelectViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToParent false, so the view is returned unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // Returns the new view's binding, cast to this type.
        return (DialogSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select, null, false,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToParent,
                                              @Nullable Object bindingComponent) {
        return (DialogSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select, root,
                attachToParent, bindingComponent);
    }

    public static DialogSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for an already inflated view of this layout instead of inflating a
        // new one.
        return (DialogSelectBinding) bind(bindingComponent, view, R.layout.dialog_select);
    }
}
