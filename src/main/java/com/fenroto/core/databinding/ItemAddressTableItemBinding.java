/*
 * Abstract binding for the address table row layout. Its static inflate and bind factories all
 * lead to ViewDataBinding.inflateInternal or bind with this layout's id. The concrete subclass
 * supplies setViewModel. The view model sits in a @Bindable field, so getViewModel returns
 * whatever the subclass last stored.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenroto.core.R;
import unnamed.AddressItemViewModel;

/**
 * Binding for R.layout.item_address_table_item; line1 is the only view exposed.
 */
public abstract class ItemAddressTableItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout line1;

  @Bindable
  protected AddressItemViewModel viewModel;

  protected ItemAddressTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line1) {
    super(_bindingComponent, _root, _localFieldCount);
    // line1 comes from the subclass constructor, which passes the LinearLayout it found while
    // mapping the layout.
    this.line1 = line1;
  }

  public abstract void setViewModel(@Nullable AddressItemViewModel viewModel);

  @Nullable
  public AddressItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemAddressTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
    // to the component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemAddressTableItemBinding>inflateInternal(inflater, R.layout.item_address_table_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddressTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemAddressTableItemBinding>inflateInternal(inflater, R.layout.item_address_table_item, null, false, component);
  }

  public static ItemAddressTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_address_table_item.
    return (ItemAddressTableItemBinding)bind(component, view, R.layout.item_address_table_item);
  }
}
