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

import unnamed.ComboSkuViewModel;

/**
 * Base binding for the item_combo_detail_sku layout; the concrete subclass does the view updates.
 */
public abstract class ItemComboDetailSkuBinding extends ViewDataBinding {

    @Bindable
    protected ComboSkuViewModel mViewModel;

    protected ItemComboDetailSkuBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /** Inflates the view and obtains the binding. */
    @NonNull
    public static ItemComboDetailSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the view and obtains the binding. */
    @Deprecated
    @NonNull
    public static ItemComboDetailSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so layout params from a container are not applied.
        return (ItemComboDetailSkuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_detail_sku, null, false, bindingComponent);
    }

    /** Inflates and attaches the view hierarchy, and obtains the binding. */
    @NonNull
    public static ItemComboDetailSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and attaches the view hierarchy, and obtains the binding. */
    @Deprecated
    @NonNull
    public static ItemComboDetailSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the view is added to root as part of inflation.
        return (ItemComboDetailSkuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_detail_sku, root, attachToRoot, bindingComponent);
    }

    /** Binds to the specified root view and obtains the binding. */
    public static ItemComboDetailSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Binds to the specified root view and obtains the binding. */
    @Deprecated
    public static ItemComboDetailSkuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_combo_detail_sku, or the cast fails.
        return (ItemComboDetailSkuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_combo_detail_sku);
    }

    @Nullable
    public ComboSkuViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null if none.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ComboSkuViewModel viewModel);
}
