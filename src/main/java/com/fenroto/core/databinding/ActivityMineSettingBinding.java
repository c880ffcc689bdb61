/*
 * Declares the settings screen binding type that is inflated from, or bound to,
 * R.layout.activity_mine_setting, holding the toolbar view and the MineSettingViewModel variable.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The shorter forms fill in DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass supplies setViewModel and the view updates.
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
import com.fenroto.core.ui.minesetting.MineSettingViewModel;

/**
 * Binding for R.layout.activity_mine_setting: the toolbar is exposed, the rows stay inside the implementation.
 */
public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
   * executeBindings; it is null until a view model is set.
   */
  @Bindable
  protected MineSettingViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and it is handed
   * straight to ViewDataBinding.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineSettingViewModel viewModel);

  @Nullable
  public MineSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built, so the view must come from
    // activity_mine_setting for the cast to hold.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
