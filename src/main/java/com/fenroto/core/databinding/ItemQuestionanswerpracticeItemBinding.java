/*
 * Wraps the item_questionanswerpractice_item layout in a typed binding, with ViewDataBinding
 * building the concrete subclass from the layout id. A QuestionAnswerPracticeItemViewModel is
 * handed in through setViewModel and held in the protected mViewModel field that getViewModel
 * returns; no child views are exposed.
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

import unnamed.QuestionAnswerPracticeItemViewModel;

public abstract class ItemQuestionanswerpracticeItemBinding extends ViewDataBinding {

    @Bindable
    protected QuestionAnswerPracticeItemViewModel mViewModel;

    protected ItemQuestionanswerpracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable QuestionAnswerPracticeItemViewModel viewModel);

    @Nullable
    public QuestionAnswerPracticeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionanswerpracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionanswerpracticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionanswerpracticeItemBinding>inflateInternal(inflater, R.layout.item_questionanswerpractice_item, root, attachToRoot, component);
    }
    public static ItemQuestionanswerpracticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionanswerpracticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from item_questionanswerpractice_item.
        return (ItemQuestionanswerpracticeItemBinding)bind(component, view, R.layout.item_questionanswerpractice_item);
    }
}
