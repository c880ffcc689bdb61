/*
 * Declares the binding for the item_order_table_page_item layout: it holds the RecyclerView and
 * SmartRefreshLayout views and a bindable OrderOperator, and leaves setViewModel to a subclass.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * a deprecated overload. That overload creates the binding through ViewDataBinding with this
 * layout id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.OrderOperator;

public abstract class ItemOrderTablePageItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected OrderOperator viewModel;

    protected ItemOrderTablePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The subclass chooses the local field count, which must match the observed fields it
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public OrderOperator getViewModel() {
        return viewModel;
    }

    /**
     * The implementation in this document stores the model, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable OrderOperator orderOperator);

    @NonNull
    public static ItemOrderTablePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderTablePageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderTablePageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderTablePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return ViewDataBinding.<ItemOrderTablePageItemBinding>inflateInternal(inflater, R.layout.item_order_table_page_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemOrderTablePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return ViewDataBinding.<ItemOrderTablePageItemBinding>inflateInternal(inflater, R.layout.item_order_table_page_item, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemOrderTablePageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_order_table_page_item and casts the result to
        // this type.
        return (ItemOrderTablePageItemBinding)bind(bindingComponent, view, R.layout.item_order_table_page_item);
    }
}
