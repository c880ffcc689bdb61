/*
 * Holds the order detail layout's named views and its view model, and creates bindings for the
 * activity_order_detail layout. The static inflate and bind methods hand that layout id to
 * ViewDataBinding. A concrete subclass supplies setViewModel and passes in the views it has
 * located in the inflated tree.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.orderdetail.OrderDetailViewModel;

/**
 * Base binding for the order detail screen: the agreement row, the price rows and the toolbar.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementView;

  @NonNull
  public final LinearLayout bookPrice;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final LinearLayout price;

  @NonNull
  public final LinearLayout price2;

  @NonNull
  public final LinearLayout priceOneToOne;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected OrderDetailViewModel viewModel;

  /**
   * Takes views already found in the inflated tree and keeps them as final fields.
   * _localFieldCount tells the base class how many observable fields a subclass may register for
   * change callbacks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementView, LinearLayout bookPrice, CheckBox agreeCheckBox, RelativeLayout priceLayout, LinearLayout price, LinearLayout price2, LinearLayout priceOneToOne, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementView = agreementView;
    this.bookPrice = bookPrice;
    this.agreeCheckBox = agreeCheckBox;
    this.priceLayout = priceLayout;
    this.price = price;
    this.price2 = price2;
    this.priceOneToOne = priceOneToOne;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  /**
   * Returns the model last stored by setViewModel, or null if none has been set yet.
   */
  @Nullable
  public OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null when
   * none was registered.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added under root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an activity_order_detail layout, because the overload below casts
   * the result to this type.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
