/*
 * Declares the binding type for the activity_mine_changepassword_step1 layout. It holds the
 * toolbar view and the bindable view model in mViewModel, with static inflate and bind entry
 * points that go through ViewDataBinding. setViewModel is abstract: a subclass stores the model
 * and schedules the rebind.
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
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1ViewModel;

/**
 * Base binding for the first change-password screen: exposes the toolbar.
 */
public abstract class ActivityMineChangepasswordStep1Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MineChangePasswordStep1ViewModel mViewModel;

  protected ActivityMineChangepasswordStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    // _localFieldCount sizes the slots a subclass uses to watch observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineChangePasswordStep1ViewModel viewModel);

  @Nullable
  public MineChangePasswordStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineChangepasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and hands off to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangepasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step-one layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMineChangepasswordStep1Binding>inflateInternal(inflater, R.layout.activity_mine_changepassword_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineChangepasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangepasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityMineChangepasswordStep1Binding>inflateInternal(inflater, R.layout.activity_mine_changepassword_step1, null, false, component);
  }

  public static ActivityMineChangepasswordStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineChangepasswordStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the step-one layout.
    return (ActivityMineChangepasswordStep1Binding)bind(component, view, R.layout.activity_mine_changepassword_step1);
  }
}
