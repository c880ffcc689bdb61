/*
 * Abstract data-binding class for the item_question_detail_content layout, bound to a
 * QuestionDetailItem. The inflate overloads create the views from that layout resource, and the
 * bind overloads wrap a view already inflated from it. In their short forms both use
 * DataBindingUtil's default component. The subclass supplies setViewModel, which writes mViewModel
 * and triggers the refresh.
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

import unnamed.QuestionDetailItem;

public abstract class ItemQuestionDetailContentBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setViewModel, and is null until then.
     */
    @Bindable
    protected QuestionDetailItem mViewModel;

    protected ItemQuestionDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable QuestionDetailItem viewModel);

    /**
     * Reads the field directly, so it reflects setViewModel at once, even before the views are
     * refreshed.
     */
    @Nullable
    public QuestionDetailItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the result as this binding type.
        return ViewDataBinding.<ItemQuestionDetailContentBinding>inflateInternal(inflater, R.layout.item_question_detail_content, root, attachToRoot, component);
    }
    public static ItemQuestionDetailContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id, which the cast to this type depends on.
        return (ItemQuestionDetailContentBinding)bind(component, view, R.layout.item_question_detail_content);
    }
}
