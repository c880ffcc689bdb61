/*
 * Typed binding for the item_questionanswerread_item layout that carries one OptionItemViewModel.
 * The static inflate and bind factories either create the layout or attach to a view that already
 * exists. Each short overload passes the default component to the long one, which lets the library
 * pick the concrete subclass by layout id.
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

import unnamed.OptionItemViewModel;

public abstract class ItemQuestionanswerreadItemBinding extends ViewDataBinding {

    /**
     * Current view model, null until set. It is written only through the subclass's setViewModel,
     * so the matching dirty bit is raised with it.
     */
    @Bindable
    protected OptionItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ItemQuestionanswerreadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OptionItemViewModel viewModel);

    @Nullable
    public OptionItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemQuestionanswerreadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQuestionanswerreadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemQuestionanswerreadItemBinding>inflateInternal(inflater, R.layout.item_questionanswerread_item, root, attachToRoot, component);
    }
    public static ItemQuestionanswerreadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQuestionanswerreadItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated item_questionanswerread_item
        // layout.
        return (ItemQuestionanswerreadItemBinding)bind(component, view, R.layout.item_questionanswerread_item);
    }
}
