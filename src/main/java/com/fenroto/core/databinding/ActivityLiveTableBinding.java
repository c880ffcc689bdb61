/*
 * Binds the activity_live_table layout to a LiveTableViewModel, exposing its TabLayout, Toolbar
 * and ViewPager as final fields and keeping the model in a bindable field. Static inflate and bind
 * calls without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which pass R.layout.activity_live_table to ViewDataBinding so it builds the concrete
 * binding for that layout.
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
import com.fenroto.core.ui.livetable.LiveTableViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLiveTableBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LiveTableViewModel viewModel;

  /**
   * Subclasses pass the three views after locating them in the inflated hierarchy, along with how
   * many observable slots they watch.
   */
  protected ActivityLiveTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses decide whether storing the model also schedules a rebind; getViewModel returns
   * whatever was last stored, possibly null.
   */
  public abstract void setViewModel(@Nullable LiveTableViewModel viewModel);

  @Nullable
  public LiveTableViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTableBinding>inflateInternal(inflater, R.layout.activity_live_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveTableBinding>inflateInternal(inflater, R.layout.activity_live_table, null, false, component);
  }

  @Deprecated
  public static ActivityLiveTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_live_table.
    return (ActivityLiveTableBinding)bind(component, view, R.layout.activity_live_table);
  }
}
