/*
 * Declares the error-book screen binding, which holds the ErrorBookViewModel and the toolbar and
 * offers static inflate and bind factories that all resolve to R.layout.activity_error_book. The
 * shorter overloads fill in DataBindingUtil's default component and forward to the deprecated
 * component-taking overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * while the subclass supplies setViewModel and the view refresh.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.errorbook.ErrorBookViewModel;

public abstract class ActivityErrorBookBinding extends ViewDataBinding {
    @Bindable
    protected ErrorBookViewModel mViewModel;

    /**
     * Subclasses pass their local field count and the toolbar found while mapping the layout; the
     * final field keeps that toolbar for the binding's life.
     */
    protected ActivityErrorBookBinding(Object _bindingComponent, View _root, int _localFieldCount,

        Toolbar errorBookToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = errorBookToolbar;
    }

    /**
     * ActivityErrorBookBindingImpl stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ErrorBookViewModel viewModel);

    @Nullable
    public ErrorBookViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull

    public final Toolbar toolbar;
    @NonNull
    public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component-taking overload with a null root and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityErrorBookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the inflated view is not added to any parent.
        return (ActivityErrorBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_book, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityErrorBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityErrorBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_book, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityErrorBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, treating it as R.layout.activity_error_book.
        return (ActivityErrorBookBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_error_book);
    }
}
