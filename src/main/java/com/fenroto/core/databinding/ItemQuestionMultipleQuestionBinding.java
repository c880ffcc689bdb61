/*
 * Declares the abstract binding for the item_question_multiple_question layout: static factories
 * inflate that layout or attach to an existing view and return the concrete binding, which
 * implements setViewModel. The single bindable viewModel field is written by the subclass and read
 * through getViewModel.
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

import unnamed.ItemQuestionMultipleQuestionViewModel;

public abstract class ItemQuestionMultipleQuestionBinding extends ViewDataBinding {
    @Bindable
    protected ItemQuestionMultipleQuestionViewModel viewModel;

    protected ItemQuestionMultipleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ItemQuestionMultipleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionMultipleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view instead of inflating; the view is expected to come from
     * item_question_multiple_question.
     */
    public static ItemQuestionMultipleQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the caller's component and the layout id straight to inflateInternal; the cast relies
     * on that layout producing this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionMultipleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQuestionMultipleQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_question_multiple_question, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionMultipleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemQuestionMultipleQuestionBinding)androidx.databinding.ViewDataBinding.<ItemQuestionMultipleQuestionBinding>inflateInternal(inflater, R.layout.item_question_multiple_question, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemQuestionMultipleQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQuestionMultipleQuestionBinding)bind(bindingComponent, view, R.layout.item_question_multiple_question);
    }

    /**
     * Implementations store the value in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ItemQuestionMultipleQuestionViewModel viewModel);

    @Nullable
    public ItemQuestionMultipleQuestionViewModel getViewModel() {
        return viewModel;
    }

}
