/*
 * Wraps the item_question_truefalse_page_item layout in a typed binding whose concrete subclass is
 * built by ViewDataBinding from the layout id. Callers get an instance through inflate or bind,
 * then pass a QuestionItemViewModel to setViewModel. The subclass stores that model in the
 * protected viewModel field, which getViewModel returns. The recyclerView field is the list view
 * taken from the inflated layout.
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

import unnamed.QuestionItemViewModel;

public abstract class ItemQuestionTruefalsePageItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected QuestionItemViewModel viewModel;

    protected ItemQuestionTruefalsePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable QuestionItemViewModel viewModel);

    @Nullable
    public QuestionItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemQuestionTruefalsePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionTruefalsePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionTruefalsePageItemBinding>inflateInternal(inflater, R.layout.item_question_truefalse_page_item, root, attachToRoot, component);
    }
    public static ItemQuestionTruefalsePageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionTruefalsePageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_question_truefalse_page_item.
        return (ItemQuestionTruefalsePageItemBinding)bind(component, view, R.layout.item_question_truefalse_page_item);
    }
}
