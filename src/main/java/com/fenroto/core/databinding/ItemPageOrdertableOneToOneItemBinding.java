/*
 * Declares the abstract binding for the one-to-one order row layout: it holds the layout's
 * imageView and descText views plus the bindable OrderTableOneToOneViewModel, and leaves
 * setViewModel to a concrete subclass. Each static inflate and bind helper resolves to
 * ViewDataBinding with R.layout.item_page_ordertable_one_to_one_item; the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.OrderTableOneToOneViewModel;

public abstract class ItemPageOrdertableOneToOneItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView descText;

    @Bindable
    protected OrderTableOneToOneViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the two views
     * come from the subclass's mapped bindings.
     */
    protected ItemPageOrdertableOneToOneItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.descText = descText;
    }

    /**
     * getViewModel returns mViewModel, which stays null until a subclass assigns it.
     */
    public abstract void setViewModel(@Nullable OrderTableOneToOneViewModel viewModel);

    @Nullable
    public OrderTableOneToOneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPageOrdertableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPageOrdertableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPageOrdertableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached to any
        // parent.
        return ViewDataBinding.<ItemPageOrdertableOneToOneItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_one_to_one_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPageOrdertableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPageOrdertableOneToOneItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_one_to_one_item, root, attachToRoot, component);
    }

    public static ItemPageOrdertableOneToOneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPageOrdertableOneToOneItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for view; the result is cast
        // to this type.
        return (ItemPageOrdertableOneToOneItemBinding) ViewDataBinding.bind(component, view, R.layout.item_page_ordertable_one_to_one_item);
    }
}
