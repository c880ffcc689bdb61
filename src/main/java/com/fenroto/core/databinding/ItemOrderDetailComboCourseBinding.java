/*
 * Declares the binding type for the item_order_detail_combo_course layout. It holds a @Bindable
 * ComboCourseViewModel, returns it from getViewModel, and offers static inflate and bind helpers
 * that all pass that layout id to ViewDataBinding; setViewModel is left abstract for a subclass.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.ComboCourseViewModel;

public abstract class ItemOrderDetailComboCourseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ComboCourseViewModel mViewModel;

    // constructor
    protected ItemOrderDetailComboCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // getters and setters
    public abstract void setViewModel(@Nullable ComboCourseViewModel ViewModel);

    @Nullable
    public ComboCourseViewModel getViewModel() {
        return mViewModel;
    }

    // static methods

    @NonNull
    public static ItemOrderDetailComboCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot decides whether the
        // inflated view joins root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderDetailComboCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderDetailComboCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_combo_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailComboCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderDetailComboCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOrderDetailComboCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_combo_course, null, false, bindingComponent);
    }
    public static ItemOrderDetailComboCourseBinding bind(@NonNull View view) {
        // Binds a view already showing this layout rather than inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailComboCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOrderDetailComboCourseBinding)bind(bindingComponent, view, R.layout.item_order_detail_combo_course);
    }

}
