/*
 * Declares the typed binding for the dialog_questionanswer_sheet layout. It exposes the layout's
 * RecyclerView and holds the ItemListViewModel, while the Impl subclass supplies setViewModel and
 * the binding work. Each static inflate or bind entry point ends in ViewDataBinding with this
 * layout id.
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

import unnamed.ItemListViewModel;

public abstract class DialogQuestionanswerSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected ItemListViewModel mViewModel;

    protected DialogQuestionanswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

    @Nullable
    public ItemListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogQuestionanswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogQuestionanswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. When attachToRoot is false,
        // root only supplies layout params.
        return ViewDataBinding.<DialogQuestionanswerSheetBinding>inflateInternal(inflater, R.layout.dialog_questionanswer_sheet, root, attachToRoot, component);
    }
    public static DialogQuestionanswerSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogQuestionanswerSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from dialog_questionanswer_sheet.
        return (DialogQuestionanswerSheetBinding)bind(component, view, R.layout.dialog_questionanswer_sheet);
    }
}
