/*
 * Declares the binding type for R.layout.activity_coupon: it holds the toolbar view and the
 * bindable CouponViewModel, while a concrete subclass supplies setViewModel and the binding logic.
 * Every inflate and bind factory passes the layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.fenroto.core.ui.coupon.CouponViewModel;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and is null until a view model
   * is set.
   */
  @Bindable
  protected CouponViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding mapped to R.layout.activity_coupon.
    return (ActivityCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and the caller must attach it.
    return (ActivityCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps a view already inflated from activity_coupon instead of inflating a new one.
    return (ActivityCouponBinding) ViewDataBinding.bind(component, view, R.layout.activity_coupon);
  }
}
