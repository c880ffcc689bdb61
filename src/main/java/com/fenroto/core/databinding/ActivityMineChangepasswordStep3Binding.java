/*
 * Declares the typed binding for the activity_mine_changepassword_step3 layout. It holds the two
 * password toggle images and the toolbar, keeps the MineChangePasswordStep3ViewModel in
 * mViewModel, and offers inflate and bind factories that all resolve to ViewDataBinding calls with
 * this layout id. setViewModel is left to the implementing subclass, which also updates the views.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel;

public abstract class ActivityMineChangepasswordStep3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView passwordToggle2;

  @NonNull
  public final ImageView passwordToggle1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MineChangePasswordStep3ViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * ActivityMineChangepasswordStep3BindingImpl passes 2.
   */
  protected ActivityMineChangepasswordStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView passwordToggle2, ImageView passwordToggle1,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordToggle2 = passwordToggle2;
    this.passwordToggle1 = passwordToggle1;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineChangePasswordStep3ViewModel viewModel);

  @Nullable
  public MineChangePasswordStep3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineChangepasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineChangepasswordStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangepasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to it; with
    // attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<ActivityMineChangepasswordStep3Binding>inflateInternal(inflater, R.layout.activity_mine_changepassword_step3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangepasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityMineChangepasswordStep3Binding>inflateInternal(inflater, R.layout.activity_mine_changepassword_step3, null, false, component);
  }

  public static ActivityMineChangepasswordStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineChangepasswordStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_mine_changepassword_step3.
    return (ActivityMineChangepasswordStep3Binding)bind(component, view, R.layout.activity_mine_changepassword_step3);
  }
}
