/*
 * Declares the coupon-row binding around a CouponItemViewModel, together with the ways to get one.
 * inflate builds the item_coupon layout, and bind wraps a view already built from it. Both use the
 * default binding component unless one is passed in.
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
import unnamed.CouponItemViewModel;

/**
 * Base binding for a coupon row.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected CouponItemViewModel viewModel;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind of all five texts and the click.
   */
  public abstract void setViewModel(@Nullable CouponItemViewModel viewModel);

  @Nullable
  public CouponItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Has no parent-less overload. For a detached row, pass a null root and false.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_coupon, using the default component.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
