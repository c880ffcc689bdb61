/*
 * Gives typed access to the address-list layout. It holds the bindable AddressTableViewModel and
 * exposes the RecyclerView and the toolbar. Each static bind and inflate overload resolves through
 * the data binding library with R.layout.activity_address_table. The overloads without a component
 * argument pass DataBindingUtil's default component. A subclass supplies setViewModel and the view
 * updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.addresstable.AddressTableViewModel;

public abstract class ActivityAddressTableBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected AddressTableViewModel mViewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass passes 1 for _localFieldCount, covering the single observed item list.
     */
    protected ActivityAddressTableBinding(Object _bindingComponent, View _root, int _localFieldCount
                            , androidx.recyclerview.widget.RecyclerView addressList, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.toolbar = toolbar;
    }

     public static ActivityAddressTableBinding bind(@NonNull View view) {
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     /**
      * With attachToRoot false, root only supplies layout params and the caller attaches the tree.
      */
     @NonNull
     public static ActivityAddressTableBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

    public abstract void setViewModel(@Nullable com.fenroto.core.ui.addresstable.AddressTableViewModel viewModel);

    public @Nullable AddressTableViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
     public static ActivityAddressTableBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated tree for R.layout.activity_address_table and casts the
        // base-class result to this type.
        return (ActivityAddressTableBinding)bind(component, view, R.layout.activity_address_table);
     }

    @Deprecated
     @NonNull
     public static ActivityAddressTableBinding inflate(@NonNull LayoutInflater inflater, 
         @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         return (ActivityAddressTableBinding)inflateInternal(inflater, R.layout.activity_address_table, root, attachToRoot, component);
     }

     @NonNull
     public static ActivityAddressTableBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
     @NonNull
     public static ActivityAddressTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
         // Inflates with no parent and without attaching, so the caller must add the returned root
         // view itself.
         return (ActivityAddressTableBinding)inflateInternal(inflater, R.layout.activity_address_table, null, false, component);
     }
}
