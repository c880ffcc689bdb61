/*
 * Declares the nickname ClearEditText and toolbar handles for the activity_mine_nikename layout,
 * alongside a MineNikeNameViewModel slot. Its static factories inflate the layout or attach to an
 * existing view through ViewDataBinding.inflateInternal and the base bind call. The subclass
 * implements setViewModel and the view updates.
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
import com.fenroto.core.ui.minenikename.MineNikeNameViewModel;
import com.fenroto.core.view.ClearEditText;

public abstract class ActivityMineNikenameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText nicknameEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getViewModel returns this field; the subclass's setViewModel is what assigns it.
   */
  @Bindable
  protected MineNikeNameViewModel viewModel;

  /**
   * Receives the two views already located in the inflated hierarchy; _localFieldCount is passed
   * straight to the base.
   */
  protected ActivityMineNikenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText nicknameEdit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameEdit = nicknameEdit;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineNikeNameViewModel viewModel);

  @Nullable
  public MineNikeNameViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineNikenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached root.
    return ViewDataBinding.<ActivityMineNikenameBinding>inflateInternal(inflater, R.layout.activity_mine_nikename, null, false, component);
  }

  public static ActivityMineNikenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so the caller decides whether the inflated
    // view joins root.
    return ViewDataBinding.<ActivityMineNikenameBinding>inflateInternal(inflater, R.layout.activity_mine_nikename, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMineNikenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_mine_nikename.
    return (ActivityMineNikenameBinding)bind(component, view, R.layout.activity_mine_nikename);
  }
}
