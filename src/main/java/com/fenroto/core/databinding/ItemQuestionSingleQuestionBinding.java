/*
 * Declares the binding for layout item_question_single_question, which holds a
 * QuestionSingleQuestionViewModel in mViewModel. The setter is left to the subclass. The static
 * inflate and bind methods pass the layout id and a component to the data binding library, and the
 * forms without a component use DataBindingUtil's default one.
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

import unnamed.QuestionSingleQuestionViewModel;

public abstract class ItemQuestionSingleQuestionBinding extends ViewDataBinding {

    @Bindable
    protected QuestionSingleQuestionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, and it is passed
     * straight to the library base class.
     */
    protected ItemQuestionSingleQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, raises its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionSingleQuestionViewModel viewModel);

    @Nullable
    public QuestionSingleQuestionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionSingleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionSingleQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout for root, attaching only when attachToRoot is true, and returns the
        // binding built for it.
        return ViewDataBinding.<ItemQuestionSingleQuestionBinding>inflateInternal(inflater, R.layout.item_question_single_question, root, attachToRoot, component);
    }
    public static ItemQuestionSingleQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionSingleQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes the view was inflated from this layout.
        return (ItemQuestionSingleQuestionBinding)bind(component, view, R.layout.item_question_single_question);
    }
}
