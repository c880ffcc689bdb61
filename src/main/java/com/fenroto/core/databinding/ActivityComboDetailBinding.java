/*
 * Declares the view fields and factory methods for the activity_combo_detail layout: an app bar,
 * toolbar, tab layout and ViewPager, plus a bindable ComboDetailViewModel. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate or bind R.layout.activity_combo_detail through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: a concrete subclass supplies setViewModel and the bind logic.
 */
public abstract class ActivityComboDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ComboDetailViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; the four views
   * are stored unchanged.
   */
  protected ActivityComboDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Declared without a body; the concrete binding decides how the view model is applied.
   */
  public abstract void setViewModel(@Nullable ComboDetailViewModel viewModel);

  @Nullable
  public ComboDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComboDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot through unchanged to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityComboDetailBinding>inflateInternal(inflater, R.layout.activity_combo_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view is not added to any parent.
    return ViewDataBinding.<ActivityComboDetailBinding>inflateInternal(inflater, R.layout.activity_combo_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComboDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding; the cast assumes the view was inflated from
    // activity_combo_detail.
    return (ActivityComboDetailBinding)bind(component, view, R.layout.activity_combo_detail);
  }
}
