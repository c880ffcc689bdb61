/*
 * Declares the binding for the activity_address_add layout. It exposes the consignee edit box and
 * the toolbar as non-null views and holds a bindable AddressAddViewModel whose setter the subclass
 * provides. All inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_address_add. They use the default binding component unless one is given.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.addressadd.AddressAddViewModel;
import com.fenroto.core.view.ClearEditText;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText consigneeEdit;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected AddressAddViewModel viewModel;

    /**
     * The views arrive from the subclass after mapping; the layout's other views are held
     * privately there.
     */
    protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ClearEditText consigneeEdit, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consigneeEdit = consigneeEdit;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AddressAddViewModel viewModel);

    @Nullable
    public AddressAddViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Attaches to root only if attachToRoot is true. A non-null root still supplies the layout
     * params.
     */
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_address_add layout.
     */
    public static ActivityAddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the base bind to this type for the given component.
     */
    @Deprecated
    public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
    }
}
