/*
 * Declares the abstract binding for the item_page_notpurchased_item layout, which carries one
 * bindable QuestionPurchaseViewModel and exposes no views. Each short inflate or bind overload
 * passes DataBindingUtil's default component to its longer sibling, and that sibling hands this
 * layout id to ViewDataBinding so the concrete subclass for the layout is built. The subclass
 * implements setViewModel and stores into viewModel, which getViewModel returns.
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

import unnamed.QuestionPurchaseViewModel;

public abstract class ItemPageNotpurchasedItemBinding extends ViewDataBinding {

    @Bindable
    protected QuestionPurchaseViewModel viewModel;

    protected ItemPageNotpurchasedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable QuestionPurchaseViewModel viewModel);

    @Nullable
    public QuestionPurchaseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemPageNotpurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageNotpurchasedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPageNotpurchasedItemBinding>inflateInternal(inflater, R.layout.item_page_notpurchased_item, root, attachToRoot, component);
    }
    public static ItemPageNotpurchasedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPageNotpurchasedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPageNotpurchasedItemBinding)bind(component, view, R.layout.item_page_notpurchased_item);
    }
}
