/*
 * Declares the abstract binding for the item_question_single_item layout: static factories inflate
 * that layout or attach to an existing view and return the concrete binding, which implements
 * setViewModel. The bindable viewModel field it writes is read back through getViewModel.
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

import unnamed.ItemQuestionSingleItemViewModel;

public abstract class ItemQuestionSingleItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemQuestionSingleItemViewModel viewModel;

    protected ItemQuestionSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Forwards to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ItemQuestionSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for a view already inflated from item_question_single_item.
     */
    public static ItemQuestionSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_question_single_item via inflateInternal; the cast relies on that
     * layout's binding being this type.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQuestionSingleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_question_single_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemQuestionSingleItemBinding)androidx.databinding.ViewDataBinding.<ItemQuestionSingleItemBinding>inflateInternal(inflater, R.layout.item_question_single_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemQuestionSingleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQuestionSingleItemBinding)bind(bindingComponent, view, R.layout.item_question_single_item);
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ItemQuestionSingleItemViewModel viewModel);

    /**
     * Returns the last stored view model, which may be null.
     */
    @Nullable
    public ItemQuestionSingleItemViewModel getViewModel() {
        return viewModel;
    }

}
