/*
 * Declares the typed binding for the account layout. It holds a public Toolbar, a bindable
 * MineAccountViewModel field filled by a concrete subclass through setViewModel, and static
 * inflate and bind methods for activity_mine_account. The short inflate and bind forms pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with this layout id.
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

import com.fenroto.core.ui.mineaccount.MineAccountViewModel;

public abstract class ActivityMineAccountBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MineAccountViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the toolbar comes
   * from its mapped bindings.
   */
  protected ActivityMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineAccountViewModel viewModel);

  @Nullable
  public MineAccountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mine_account and returns its binding.
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, com.fenroto.core.R.layout.activity_mine_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMineAccountBinding>inflateInternal(inflater, com.fenroto.core.R.layout.activity_mine_account, null, false, component);
  }

  public static ActivityMineAccountBinding bind(@NonNull View view) {
    // This binds a view already inflated from this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, which is then cast to this type.
    return (ActivityMineAccountBinding)bind(component, view, com.fenroto.core.R.layout.activity_mine_account);
  }
}
