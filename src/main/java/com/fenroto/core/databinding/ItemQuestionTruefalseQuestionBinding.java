/*
 * Wraps the item_question_truefalse_question layout in a typed binding, with the concrete subclass
 * created by ViewDataBinding from that layout id. A QuestionTitleItem is supplied through
 * setViewModel and kept in the protected mViewModel field that getViewModel returns; no child
 * views are exposed as fields.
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

import unnamed.QuestionTitleItem;

public abstract class ItemQuestionTruefalseQuestionBinding extends ViewDataBinding {

    @Bindable
    protected QuestionTitleItem mViewModel;

    protected ItemQuestionTruefalseQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, flags it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable QuestionTitleItem viewModel);

    @Nullable
    public QuestionTitleItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionTruefalseQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionTruefalseQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionTruefalseQuestionBinding>inflateInternal(inflater, R.layout.item_question_truefalse_question, root, attachToRoot, component);
    }
    public static ItemQuestionTruefalseQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionTruefalseQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_question_truefalse_question.
        return (ItemQuestionTruefalseQuestionBinding)bind(component, view, R.layout.item_question_truefalse_question);
    }
}
