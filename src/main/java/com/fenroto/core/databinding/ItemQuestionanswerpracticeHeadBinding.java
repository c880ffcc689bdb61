/*
 * Wraps the item_questionanswerpractice_head layout in a typed binding whose concrete subclass
 * ViewDataBinding creates from the layout id. Callers inflate or bind it and then pass a
 * HeadItemViewModel to setViewModel. The model lives in the protected mViewModel field, which
 * getViewModel reads.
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

import unnamed.HeadItemViewModel;

public abstract class ItemQuestionanswerpracticeHeadBinding extends ViewDataBinding {

    @Bindable
    protected HeadItemViewModel mViewModel;

    protected ItemQuestionanswerpracticeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass records the model, marks it dirty and requests a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable HeadItemViewModel viewModel);

    @Nullable
    public HeadItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionanswerpracticeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component for the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionanswerpracticeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionanswerpracticeHeadBinding>inflateInternal(inflater, R.layout.item_questionanswerpractice_head, root, attachToRoot, component);
    }
    public static ItemQuestionanswerpracticeHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionanswerpracticeHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_questionanswerpractice_head.
        return (ItemQuestionanswerpracticeHeadBinding)bind(component, view, R.layout.item_questionanswerpractice_head);
    }
}
