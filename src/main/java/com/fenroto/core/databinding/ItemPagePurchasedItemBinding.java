/*
 * Declares the binding for layout item_page_purchased_item with a single PurchasedItemViewModel
 * variable, which subclasses store through setViewModel. Each static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no
 * component is given, DataBindingUtil's default component is used.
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

import unnamed.PurchasedItemViewModel;

public abstract class ItemPagePurchasedItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PurchasedItemViewModel mViewModel;

    // Static methods for inflate/bind
    @NonNull
    public static ItemPagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), so binding adapters supplied through the
        // default component also apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.item_page_purchased_item; attachToRoot decides whether the inflated view is
        // added to root.
        return (ItemPagePurchasedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_page_purchased_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPagePurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached view, which the caller must add
        // to a container through getRoot().
        return (ItemPagePurchasedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_page_purchased_item, null, false, bindingComponent);
    }

    public static ItemPagePurchasedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPagePurchasedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the cast holds only if that view came from
        // item_page_purchased_item.
        return (ItemPagePurchasedItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_page_purchased_item);
    }

    // getters / setters
    /**
    * Sets the variable viewModel.
    * @param ViewModel the viewModel for this variable.
    */
    public abstract void setViewModel(@Nullable PurchasedItemViewModel ViewModel);

    /**
    * Gets the variable viewModel.
    * @return the viewModel for this variable.
    */
    @Nullable
    public PurchasedItemViewModel getViewModel() { return mViewModel; }

    // Constructor
    protected ItemPagePurchasedItemBinding(Object bindingComponent, View root, int _localFieldCount) {
        // _localFieldCount is the number of observable ids the subclass registers, 2 in
        // ItemPagePurchasedItemBindingImpl.
        super(bindingComponent, root, _localFieldCount);
    }
}
