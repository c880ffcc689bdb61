/*
 * Typed binding for the item_questionanswerread_head layout that carries one TextItemViewModel.
 * Callers either inflate the layout or attach to a view that is already inflated, through the
 * static factories. Each short factory passes the default component to its longer overload, which
 * lets the data binding library pick the concrete subclass from the layout id.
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

import unnamed.TextItemViewModel;

public abstract class ItemQuestionanswerreadHeadBinding extends ViewDataBinding {

    /**
     * Current view model, null until one is set. Only the subclass's setViewModel writes it, so
     * the field changes together with the dirty bit that drives rebinding.
     */
    @Bindable
    protected TextItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass can listen to at once.
     */
    protected ItemQuestionanswerreadHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable TextItemViewModel viewModel);

    @Nullable
    public TextItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionanswerreadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionanswerreadHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.<ItemQuestionanswerreadHeadBinding>inflateInternal(inflater, R.layout.item_questionanswerread_head, root, attachToRoot, component);
    }
    public static ItemQuestionanswerreadHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionanswerreadHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_questionanswerread_head
        // layout.
        return (ItemQuestionanswerreadHeadBinding)bind(component, view, R.layout.item_questionanswerread_head);
    }
}
