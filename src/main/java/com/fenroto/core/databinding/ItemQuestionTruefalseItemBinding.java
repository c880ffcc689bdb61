/*
 * Declares the binding for layout item_question_truefalse_item, which holds a QuestionOptionItem
 * in mViewModel. The subclass implements the setter. inflate and bind pass the layout id and a
 * component to the data binding library, and the forms without a component use DataBindingUtil's
 * default one.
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

import unnamed.QuestionOptionItem;

public abstract class ItemQuestionTruefalseItemBinding extends ViewDataBinding {

    @Bindable
    protected QuestionOptionItem mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches.
     */
    protected ItemQuestionTruefalseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the item, raises its bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionOptionItem viewModel);

    @Nullable
    public QuestionOptionItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionTruefalseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionTruefalseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout for root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ItemQuestionTruefalseItemBinding>inflateInternal(inflater, R.layout.item_question_truefalse_item, root, attachToRoot, component);
    }
    public static ItemQuestionTruefalseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionTruefalseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes the view comes from this layout.
        return (ItemQuestionTruefalseItemBinding)bind(component, view, R.layout.item_question_truefalse_item);
    }
}
