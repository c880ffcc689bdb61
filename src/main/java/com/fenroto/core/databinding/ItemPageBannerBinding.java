/*
 * Abstract binding for the item_page_banner layout, holding a FloorBannerViewModel and offering
 * static inflate and bind factories; the generated subclass supplies setViewModel and the view
 * updates.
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

import unnamed.FloorBannerViewModel;

public abstract class ItemPageBannerBinding extends ViewDataBinding {

    /**
     * This passes the default component; with attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ItemPageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form takes an explicit component, which inflateInternal receives as a plain
     * Object.
     */
    @Deprecated
    @NonNull
    public static ItemPageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPageBannerBinding>inflateInternal(inflater, R.layout.item_page_banner, root, attachToRoot, component);
    }
    /**
     * There is no parent here: root is null and attachToRoot is false, so the view is returned
     * unattached.
     */
    @NonNull
    public static ItemPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPageBannerBinding>inflateInternal(inflater, R.layout.item_page_banner, null, false, component);
    }

    /**
     * This wraps an already inflated view; the cast holds only for a view inflated from
     * item_page_banner.
     */
    public static ItemPageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPageBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPageBannerBinding)bind(component, view, R.layout.item_page_banner);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected ItemPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Returns the last view model set, or null before any setViewModel call.
     */
    @Nullable
    public FloorBannerViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable FloorBannerViewModel viewModel);

    @Bindable
    protected FloorBannerViewModel mViewModel;
}
