/*
 * Declares the typed binding for the dialog_questionanswerpractice layout. It publishes the
 * RecyclerView and keeps the QuestionAnswerDialogViewModel that the Impl subclass binds. The
 * static inflate and bind methods all route through ViewDataBinding with this layout id, and
 * setViewModel is left to the subclass.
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

import unnamed.QuestionAnswerDialogViewModel;

public abstract class DialogQuestionanswerpracticeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected QuestionAnswerDialogViewModel mViewModel;

    protected DialogQuestionanswerpracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable QuestionAnswerDialogViewModel viewModel);

    @Nullable
    public QuestionAnswerDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogQuestionanswerpracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogQuestionanswerpracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot false, a
        // non-null root only provides layout params.
        return ViewDataBinding.<DialogQuestionanswerpracticeBinding>inflateInternal(inflater, R.layout.dialog_questionanswerpractice, root, attachToRoot, component);
    }
    public static DialogQuestionanswerpracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogQuestionanswerpracticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_questionanswerpractice, since the result is
        // cast to this type.
        return (DialogQuestionanswerpracticeBinding)bind(component, view, R.layout.dialog_questionanswerpractice);
    }
}
