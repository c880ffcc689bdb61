/*
 * Gives typed access to the views of the activity_mine_changepassword_step2 layout and holds the
 * step-2 view model for a subclass to bind. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones. setViewModel is left
 * to the subclass, which stores the value in mViewModel for getViewModel to return.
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
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel;
import com.fenroto.core.view.ClearEditText;
import com.fenroto.core.view.TimeButton;

/**
 * Base binding for the second change-password screen: the code field, the send-code button and the toolbar.
 */
public abstract class ActivityMineChangepasswordStep2Binding extends ViewDataBinding {
  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final TimeButton getCodeButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MineChangePasswordStep2ViewModel mViewModel;

  /**
   * Each view field is final and set once here from views the subclass has already found in the
   * layout. _localFieldCount tells the base class how many observable slots the subclass will
   * register.
   */
  protected ActivityMineChangepasswordStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText codeEdit, TimeButton getCodeButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.getCodeButton = getCodeButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and schedule a rebind as well as store
   * the value.
   */
  public abstract void setViewModel(@Nullable MineChangePasswordStep2ViewModel viewModel);

  @Nullable
  public MineChangePasswordStep2ViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityMineChangepasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangepasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. attachToRoot decides whether the new root is
    // added to root; when it is false, root only supplies layout params.
    return ViewDataBinding.<ActivityMineChangepasswordStep2Binding>inflateInternal(inflater, R.layout.activity_mine_changepassword_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineChangepasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangepasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityMineChangepasswordStep2Binding>inflateInternal(inflater, R.layout.activity_mine_changepassword_step2, null, false, component);
  }

  public static ActivityMineChangepasswordStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineChangepasswordStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an
    // activity_mine_changepassword_step2 layout.
    return (ActivityMineChangepasswordStep2Binding)bind(component, view, R.layout.activity_mine_changepassword_step2);
  }
}
