/*
 * Holds the payment screen's toolbar and its OrderPaymentViewModel, and creates bindings for the
 * activity_order_payment layout. Inflating or binding goes through ViewDataBinding with that
 * layout id, and a concrete subclass fills in setViewModel.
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
import com.fenroto.core.ui.orderpayment.OrderPaymentViewModel;

/**
 * Base binding for the payment screen: the toolbar.
 */
public abstract class ActivityOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected OrderPaymentViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivityOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable OrderPaymentViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public OrderPaymentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Relies on whatever default component DataBindingUtil holds, possibly null.
   */
  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderPaymentBinding>inflateInternal(inflater, R.layout.activity_order_payment, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an activity_order_payment layout.
   */
  public static ActivityOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderPaymentBinding)bind(component, view, R.layout.activity_order_payment);
  }
}
