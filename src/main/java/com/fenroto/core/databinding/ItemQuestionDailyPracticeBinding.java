/*
 * Abstract data-binding class for the item_question_daily_practice layout. It holds the bound
 * QuestionDailyPracticeViewModel and provides static factories. The inflate overloads build the
 * view hierarchy from the layout resource, and the bind overloads attach a binding to a view
 * already inflated from it. The short forms of both supply DataBindingUtil's default component. A
 * concrete subclass implements setViewModel, which stores the value in mViewModel and schedules
 * the view refresh.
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

import unnamed.QuestionDailyPracticeViewModel;

/**
 * Binding for layout item_question_daily_practice with a single viewModel variable of type QuestionDailyPracticeViewModel.
 */
public abstract class ItemQuestionDailyPracticeBinding extends ViewDataBinding {

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static ItemQuestionDailyPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionDailyPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the result typed as this binding.
        // With attachToRoot false, the root only supplies layout parameters.
        return ViewDataBinding.<ItemQuestionDailyPracticeBinding>inflateInternal(inflater, R.layout.item_question_daily_practice, root, attachToRoot, component);
    }
    public static ItemQuestionDailyPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionDailyPracticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the returned binding matches it, and the cast relies on that.
        return (ItemQuestionDailyPracticeBinding)bind(component, view, R.layout.item_question_daily_practice);
    }

    protected ItemQuestionDailyPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Reads the field directly, so it returns null until setViewModel has stored a value.
     */
    @Nullable
    public QuestionDailyPracticeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable QuestionDailyPracticeViewModel viewModel);

    /**
     * Written by the subclass setViewModel, which notifies BR.viewModel after writing it.
     */
    @Bindable
    protected QuestionDailyPracticeViewModel mViewModel;
}
