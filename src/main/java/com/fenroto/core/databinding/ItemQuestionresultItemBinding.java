/*
 * Typed binding for the item_questionresult_item layout that carries one ResultItemViewModel. The
 * static factories either inflate the layout or attach to a view that already exists. Each short
 * overload passes the default component to the long one, which lets the library pick the concrete
 * subclass by layout id.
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

import unnamed.ResultItemViewModel;

public abstract class ItemQuestionresultItemBinding extends ViewDataBinding {

    /**
     * Current view model, null until set. It is written only through the subclass's setViewModel,
     * together with its dirty bit.
     */
    @Bindable
    protected ResultItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ItemQuestionresultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ResultItemViewModel viewModel);

    @Nullable
    public ResultItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionresultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionresultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemQuestionresultItemBinding>inflateInternal(inflater, R.layout.item_questionresult_item, root, attachToRoot, component);
    }
    public static ItemQuestionresultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionresultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_questionresult_item
        // layout.
        return (ItemQuestionresultItemBinding)bind(component, view, R.layout.item_questionresult_item);
    }
}
