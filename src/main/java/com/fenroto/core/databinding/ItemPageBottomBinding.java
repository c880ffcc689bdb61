/*
 * Abstract binding for the item_page_bottom layout, keeping a CourseBottomItemViewModel and
 * exposing static inflate and bind factories; the generated subclass implements setViewModel.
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

import unnamed.CourseBottomItemViewModel;

public abstract class ItemPageBottomBinding extends ViewDataBinding {

    /**
     * This uses the default component; with attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ItemPageBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component, which inflateInternal receives as an
     * Object.
     */
    @Deprecated
    @NonNull
    public static ItemPageBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPageBottomBinding>inflateInternal(inflater, R.layout.item_page_bottom, root, attachToRoot, component);
    }
    /**
     * root is null and attachToRoot is false here, so the returned view has no parent.
     */
    @NonNull
    public static ItemPageBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPageBottomBinding>inflateInternal(inflater, R.layout.item_page_bottom, null, false, component);
    }

    /**
     * This binds a view that is already inflated; the cast holds only for a view inflated from
     * item_page_bottom.
     */
    public static ItemPageBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPageBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPageBottomBinding)bind(component, view, R.layout.item_page_bottom);
    }

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected ItemPageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Returns the stored view model, or null before any setViewModel call.
     */
    @Nullable
    public CourseBottomItemViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable CourseBottomItemViewModel viewModel);

    @Bindable
    protected CourseBottomItemViewModel mViewModel;
}
