/*
 * Declares the binding type for the item_order_confirm_combo_course layout: a @Bindable view model
 * variable, its getter, an abstract setter, and static inflate and bind helpers that all pass that
 * layout id to ViewDataBinding. ItemOrderConfirmComboCourseBindingImpl extends it and supplies
 * setViewModel.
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

import unnamed.ItemOrderConfirmComboCourseViewModel;

public abstract class ItemOrderConfirmComboCourseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ItemOrderConfirmComboCourseViewModel mViewModel;

    // constructor
    protected ItemOrderConfirmComboCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // getters and setters
    public abstract void setViewModel(@Nullable ItemOrderConfirmComboCourseViewModel ViewModel);

    @Nullable
    public ItemOrderConfirmComboCourseViewModel getViewModel() {
        return mViewModel;
    }

    // static methods

    @NonNull
    public static ItemOrderConfirmComboCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot decides whether the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderConfirmComboCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrderConfirmComboCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_confirm_combo_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderConfirmComboCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated with root null and attachToRoot false and is
        // left unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderConfirmComboCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOrderConfirmComboCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_confirm_combo_course, null, false, bindingComponent);
    }
    public static ItemOrderConfirmComboCourseBinding bind(@NonNull View view) {
        // Binds a view that already shows this layout instead of inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderConfirmComboCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOrderConfirmComboCourseBinding)bind(bindingComponent, view, R.layout.item_order_confirm_combo_course);
    }

}
