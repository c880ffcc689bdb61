/*
 * Declares the agree checkbox, deregister button and toolbar of the activity_mine_deregister
 * layout, plus a MineDeregisterViewModel slot. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal
 * or the base bind call, using R.layout.activity_mine_deregister. The concrete subclass supplies
 * setViewModel and performs the view updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.minederegister.MineDeregisterViewModel;

public abstract class ActivityMineDeregisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final Button deregisterButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held here so getViewModel can return it; the subclass's setViewModel writes it and schedules a
   * rebind.
   */
  @Bindable
  protected MineDeregisterViewModel viewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the three views arrive already
   * located in the inflated hierarchy.
   */
  protected ActivityMineDeregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, Button deregisterButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.deregisterButton = deregisterButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineDeregisterViewModel viewModel);

  @Nullable
  public MineDeregisterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineDeregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityMineDeregisterBinding>inflateInternal(inflater, R.layout.activity_mine_deregister, null, false, component);
  }

  public static ActivityMineDeregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineDeregisterBinding>inflateInternal(inflater, R.layout.activity_mine_deregister, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMineDeregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mine_deregister.
    return (ActivityMineDeregisterBinding)bind(component, view, R.layout.activity_mine_deregister);
  }
}
