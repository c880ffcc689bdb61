/*
 * Abstract binding for the exam search item layout, holding two text views found in it and the
 * bindable ExamSearchItemViewModel. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.item_search_exam through ViewDataBinding.inflateInternal. bind attaches to a view
 * already inflated from that layout and casts the result to this type. A subclass implements
 * setViewModel; getViewModel only returns the stored field, which may be null.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.ExamSearchItemViewModel;

public abstract class ItemSearchExamBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    @Bindable
    protected ExamSearchItemViewModel viewModel;

    /**
     * Both text views arrive already found in the inflated layout; _localFieldCount sets how many
     * observable objects the binding can watch.
     */
    protected ItemSearchExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setViewModel(@Nullable ExamSearchItemViewModel viewModel);

    @Nullable
    public ExamSearchItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemSearchExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ItemSearchExamBinding>inflateInternal(inflater, R.layout.item_search_exam, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchExamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Creates the view with no parent and does not attach it.
        return ViewDataBinding.<ItemSearchExamBinding>inflateInternal(inflater, R.layout.item_search_exam, null, false, component);
    }

    public static ItemSearchExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding is created for the view, and the cast relies on it
        // being this type.
        return (ItemSearchExamBinding)bind(component, view, R.layout.item_search_exam);
    }
}
