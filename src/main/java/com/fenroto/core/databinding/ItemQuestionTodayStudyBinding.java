/*
 * Declares the binding for layout item_question_today_study. It holds a
 * QuestionTodayStatsViewModel in mViewModel, and the subclass supplies the setter. inflate and
 * bind pass the layout id and a component to the data binding library, and the forms without a
 * component use DataBindingUtil's default one.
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

import unnamed.QuestionTodayStatsViewModel;

/**
 * Binding for layout item_question_today_study with a single viewModel variable of type QuestionTodayStatsViewModel.
 */
public abstract class ItemQuestionTodayStudyBinding extends ViewDataBinding {

    @NonNull
    public static ItemQuestionTodayStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionTodayStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout for root, attaching it only when attachToRoot is true, and returns
        // its binding.
        return ViewDataBinding.<ItemQuestionTodayStudyBinding>inflateInternal(inflater, R.layout.item_question_today_study, root, attachToRoot, component);
    }
    public static ItemQuestionTodayStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionTodayStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast expects a view from this layout.
        return (ItemQuestionTodayStudyBinding)bind(component, view, R.layout.item_question_today_study);
    }

    /**
     * _localFieldCount is the number of observables the subclass watches.
     */
    protected ItemQuestionTodayStudyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public QuestionTodayStatsViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionTodayStatsViewModel viewModel);

    @Bindable
    protected QuestionTodayStatsViewModel mViewModel;
}
