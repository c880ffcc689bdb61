/*
 * Declares the abstract binding for the item_question_section_tab layout: static factories inflate
 * it or attach to an existing view, the concrete subclass implements setViewModel, and
 * getViewModel returns the single bindable field.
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

import unnamed.QuestionSectionViewModel;

public abstract class ItemQuestionSectionTabBinding extends ViewDataBinding {
    @Bindable
    protected QuestionSectionViewModel viewModel;

    protected ItemQuestionSectionTabBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Uses the default binding component; the deprecated overload below does the inflation.
     */
    @NonNull
    public static ItemQuestionSectionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionSectionTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemQuestionSectionTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_question_section_tab through inflateInternal; the cast depends on
     * that layout producing this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemQuestionSectionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQuestionSectionTabBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_question_section_tab, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemQuestionSectionTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemQuestionSectionTabBinding)androidx.databinding.ViewDataBinding.<ItemQuestionSectionTabBinding>inflateInternal(inflater, R.layout.item_question_section_tab, null, false, bindingComponent);
    }
    /**
     * Looks up the binding for an already inflated view of this layout.
     */
    @Deprecated
    public static ItemQuestionSectionTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemQuestionSectionTabBinding)bind(bindingComponent, view, R.layout.item_question_section_tab);
    }

    /**
     * Implementations store the view model and mark the tabs for rebinding.
     */
    public abstract void setViewModel(@Nullable QuestionSectionViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, possibly null.
     */
    @Nullable
    public QuestionSectionViewModel getViewModel() {
        return viewModel;
    }

}
