/*
 * Abstract binding for the dialog_share layout. It holds a ShareViewModel and offers static
 * inflate and bind overloads that resolve to R.layout.dialog_share, using
 * DataBindingUtil.getDefaultComponent() when no binding component is given. It exposes no view
 * fields. The subclass binds the click commands and implements setViewModel.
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

import unnamed.ShareViewModel;

public abstract class DialogShareBinding extends ViewDataBinding {

    @Bindable
    protected ShareViewModel viewModel;

    /**
     * DialogShareBindingImpl passes 0 here because it registers no observables.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    @Nullable
    public ShareViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToParent,
                                             @Nullable Object bindingComponent) {
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root,
                attachToParent, bindingComponent);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for an already inflated view of this layout instead of inflating a
        // new one.
        return (DialogShareBinding) bind(bindingComponent, view, R.layout.dialog_share);
    }
}
