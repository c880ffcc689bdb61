/*
 * Gives typed access to the address-edit layout. It holds the bindable edit view model and exposes
 * the two views callers reach directly: the consignee field and the toolbar. Every static bind and
 * inflate overload resolves through the data binding library with R.layout.activity_address_edit.
 * The overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies setViewModel and the actual view updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.addressedit.AddressEditViewModel;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned as stored by getViewModel; it stays null
     * until a model is set.
     */
    @Bindable
    protected AddressEditViewModel mViewModel;

    @NonNull
    public final com.fenroto.core.view.ClearEditText consigneeEdit;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass in
     * this package passes 3.
     */
    protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
                            , com.fenroto.core.view.ClearEditText consigneeEdit, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consigneeEdit = consigneeEdit;
        this.toolbar = toolbar;
    }

     public static ActivityAddressEditBinding bind(@NonNull View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     /**
      * With attachToRoot true the inflated tree is added to root; with false, root only supplies
      * layout params.
      */
     @NonNull
     public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

    public @Nullable AddressEditViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

    @Deprecated
     public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated for R.layout.activity_address_edit and casts
        // the base-class result to this type.
        return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
     }

    @Deprecated
     @NonNull
     public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         return (ActivityAddressEditBinding)inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
     }

     @NonNull
     public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
     @NonNull
     public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
         // Inflates with no parent and without attaching, so the caller must add the returned root
         // view itself.
         return (ActivityAddressEditBinding)inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
     }
}
