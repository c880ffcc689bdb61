/*
 * Declares the order confirm screen binding type for R.layout.activity_order_confirm, holding the
 * toolbar view and the OrderConfirmViewModel variable. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel and all view updates.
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
import com.fenroto.core.ui.orderconfirm.OrderConfirmViewModel;

/**
 * Base binding for the order confirm screen: the toolbar.
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; the subclass's executeBindings does no work while it
   * is null.
   */
  @Bindable
  protected OrderConfirmViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

  @Nullable
  public OrderConfirmViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
