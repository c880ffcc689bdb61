/*
 * Abstract data-binding class for item_question_multiple_item, carrying a
 * QuestionOptionItemViewModel. Its inflate overloads build the views from that layout, and its
 * bind overloads wrap a view already inflated from it. The short forms pass DataBindingUtil's
 * default component. The subclass implements setViewModel to store the value and schedule the view
 * update.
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

import unnamed.QuestionOptionItemViewModel;

public abstract class ItemQuestionMultipleItemBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is first called.
     */
    @Bindable
    protected QuestionOptionItemViewModel mViewModel;

    protected ItemQuestionMultipleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable QuestionOptionItemViewModel viewModel);

    /**
     * Returns the field directly, so it reflects a new view model before the views have been
     * refreshed.
     */
    @Nullable
    public QuestionOptionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionMultipleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the result as this binding type.
        return ViewDataBinding.<ItemQuestionMultipleItemBinding>inflateInternal(inflater, R.layout.item_question_multiple_item, root, attachToRoot, component);
    }
    public static ItemQuestionMultipleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionMultipleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout id is what lets the cast to this type succeed.
        return (ItemQuestionMultipleItemBinding)bind(component, view, R.layout.item_question_multiple_item);
    }
}
