/*
 * Declares the abstract binding for the item_question_answer_item layout, which holds one bindable
 * QuestionAnswerPresenter and exposes no views. The inflate and bind factories supply
 * DataBindingUtil's default component when it is not given. They then create the concrete subclass
 * from this layout id, either by inflating the layout or by binding an existing view. The subclass
 * implements setViewModel.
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

import unnamed.QuestionAnswerPresenter;

public abstract class ItemQuestionAnswerItemBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs, and getViewModel returns it as stored.
     */
    @Bindable
    protected QuestionAnswerPresenter mViewModel;

    protected ItemQuestionAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable QuestionAnswerPresenter viewModel);

    @Nullable
    public QuestionAnswerPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionAnswerItemBinding>inflateInternal(inflater, R.layout.item_question_answer_item, root, attachToRoot, component);
    }
    public static ItemQuestionAnswerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view that was already inflated and casts it to this type.
        return (ItemQuestionAnswerItemBinding)bind(component, view, R.layout.item_question_answer_item);
    }
}
