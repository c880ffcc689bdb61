/*
 * Declares the typed binding for the include_order_detail_address layout. It holds the
 * OrderDetailViewModel that the Impl subclass reads, and leaves setViewModel to that subclass.
 * Each static inflate or bind overload goes through ViewDataBinding with this layout id.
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
import com.fenroto.core.ui.orderdetail.OrderDetailViewModel;

/**
 * Base binding for the order detail's address panel.
 */
public abstract class IncludeOrderDetailAddressBinding extends ViewDataBinding {
  /**
   * This field is named viewModel, not mViewModel. The subclass writes it in setViewModel and
   * reads it in executeBindings.
   */
  @Bindable
  protected OrderDetailViewModel viewModel;

  protected IncludeOrderDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IncludeOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<IncludeOrderDetailAddressBinding>inflateInternal(inflater, R.layout.include_order_detail_address, root, attachToRoot, component);
  }

  public static IncludeOrderDetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from include_order_detail_address.
    return (IncludeOrderDetailAddressBinding)bind(component, view, R.layout.include_order_detail_address);
  }
}
