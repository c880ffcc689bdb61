/*
 * Holds the orders screen's toolbar, tab strip and pager, and its OrderTableViewModel. It creates
 * bindings for the activity_order_table layout by passing that layout id to ViewDataBinding, and a
 * concrete subclass fills in setViewModel.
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
import com.fenroto.core.ui.ordertable.OrderTableViewModel;

/**
 * Base binding for my orders: the toolbar, the status tabs and their pager.
 */
public abstract class ActivityOrderTableBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected OrderTableViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The views arrive already located in the inflated tree.
   */
  protected ActivityOrderTableBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable OrderTableViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public OrderTableViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Relies on whatever default component DataBindingUtil holds, possibly null.
   */
  @NonNull
  public static ActivityOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the tree is added under root. Otherwise root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTableBinding>inflateInternal(inflater, R.layout.activity_order_table, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an activity_order_table layout.
   */
  public static ActivityOrderTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderTableBinding)bind(component, view, R.layout.activity_order_table);
  }
}
