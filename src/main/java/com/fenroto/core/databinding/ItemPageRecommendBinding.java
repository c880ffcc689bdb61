/*
 * Declares the binding for layout item_page_recommend. It exposes the layout's RecyclerView as a
 * public final field and holds one RecommendItemViewModel variable, which subclasses store through
 * setViewModel. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, falling back to DataBindingUtil's default
 * component.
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

import unnamed.RecommendItemViewModel;

public abstract class ItemPageRecommendBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected RecommendItemViewModel mViewModel;

    // Static methods for inflate/bind
    @NonNull
    public static ItemPageRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default DataBindingComponent from DataBindingUtil is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.item_page_recommend; attachToRoot decides whether the view joins root.
        return (ItemPageRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_page_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root, which the caller must place
        // itself.
        return (ItemPageRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_page_recommend, null, false, bindingComponent);
    }

    public static ItemPageRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPageRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_page_recommend.
        return (ItemPageRecommendBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_page_recommend);
    }

    // getters / setters
    /**
    * Sets the variable viewModel.
    * @param ViewModel the viewModel for this variable.
    */
    public abstract void setViewModel(@Nullable RecommendItemViewModel ViewModel);

    /**
    * Gets the variable viewModel.
    * @return the viewModel for this variable.
    */
    @Nullable
    public RecommendItemViewModel getViewModel() { return mViewModel; }

    // Constructor
    protected ItemPageRecommendBinding(Object bindingComponent, View root, int _localFieldCount
        , RecyclerView recyclerView) {
        // The local field count goes straight to ViewDataBinding; a subclass picks it to match the
        // observable ids it registers.
        super(bindingComponent, root, _localFieldCount);
        // The RecyclerView is supplied by the subclass from its view lookup, so it is final and
        // set by the time construction ends.
        this.recyclerView = recyclerView;
    }
}
