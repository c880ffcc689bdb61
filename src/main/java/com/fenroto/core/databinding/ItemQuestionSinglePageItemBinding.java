/*
 * Declares the binding for layout item_question_single_page_item. It exposes the layout's
 * RecyclerView and holds a QuestionAnswerItemViewModel, whose setter the subclass implements. The
 * static inflate and bind methods hand the layout id and a component to the data binding library,
 * which builds the concrete binding. The forms without a component use DataBindingUtil's default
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

import com.fenroto.core.R;

import unnamed.QuestionAnswerItemViewModel;

public abstract class ItemQuestionSinglePageItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected QuestionAnswerItemViewModel viewModel;

    /**
     * The subclass passes the RecyclerView it located, so the public field is set before any
     * binding runs.
     */
    protected ItemQuestionSinglePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionAnswerItemViewModel viewModel);

    @Nullable
    public QuestionAnswerItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemQuestionSinglePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionSinglePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout for root, attaching it only when attachToRoot is
        // true, and returns the binding created for the new view.
        return ViewDataBinding.<ItemQuestionSinglePageItemBinding>inflateInternal(inflater, R.layout.item_question_single_page_item, root, attachToRoot, component);
    }
    public static ItemQuestionSinglePageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionSinglePageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from this layout.
        return (ItemQuestionSinglePageItemBinding)bind(component, view, R.layout.item_question_single_page_item);
    }
}
