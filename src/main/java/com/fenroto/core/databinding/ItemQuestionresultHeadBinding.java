/*
 * Typed binding for the item_questionresult_head layout that carries one ResultHeadViewModel.
 * Static factories either inflate the layout or attach to a view that is already inflated. The
 * short overloads supply the default component to the long ones, which let the library choose the
 * concrete subclass from the layout id.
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

import unnamed.ResultHeadViewModel;

public abstract class ItemQuestionresultHeadBinding extends ViewDataBinding {

    /**
     * Current view model, null until set. Only the subclass's setViewModel writes it, alongside
     * the dirty bit that triggers a rebind.
     */
    @Bindable
    protected ResultHeadViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass listens to.
     */
    protected ItemQuestionresultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ResultHeadViewModel viewModel);

    @Nullable
    public ResultHeadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionresultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionresultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemQuestionresultHeadBinding>inflateInternal(inflater, R.layout.item_questionresult_head, root, attachToRoot, component);
    }
    public static ItemQuestionresultHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionresultHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_questionresult_head
        // layout.
        return (ItemQuestionresultHeadBinding)bind(component, view, R.layout.item_questionresult_head);
    }
}
