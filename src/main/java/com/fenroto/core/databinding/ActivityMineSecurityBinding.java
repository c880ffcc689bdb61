/*
 * Gives typed access to the toolbar of the activity_mine_security layout and holds the
 * MineSecurityViewModel for a subclass to bind. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * this layout id. setViewModel is abstract, and getViewModel returns whatever the subclass stored.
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
import com.fenroto.core.ui.minesecurity.MineSecurityViewModel;

/**
 * Base binding for the account-security screen: exposes the toolbar.
 */
public abstract class ActivityMineSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null before that.
   */
  @Bindable
  protected MineSecurityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The toolbar is the
   * only typed view.
   */
  protected ActivityMineSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineSecurityViewModel viewModel);

  @Nullable
  public MineSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityMineSecurityBinding>inflateInternal(inflater, R.layout.activity_mine_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityMineSecurityBinding>inflateInternal(inflater, R.layout.activity_mine_security, null, false, component);
  }

  public static ActivityMineSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_mine_security layout.
    return (ActivityMineSecurityBinding)bind(component, view, R.layout.activity_mine_security);
  }
}
