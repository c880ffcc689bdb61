/*
 * Declares the binding type for the activity_mine_agreement layout: it holds the toolbar view and
 * the bindable viewModel. Its static inflate and bind methods create instances through
 * ViewDataBinding. The view model setter is abstract, so a subclass decides how a new view model
 * reaches the views.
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
import com.fenroto.core.ui.mineagreement.MineAgreementViewModel;

/**
 * Binding for R.layout.activity_mine_agreement: the toolbar and three document rows.
 */
public abstract class ActivityMineAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable, so setting it can notify observers of BR.viewModel. Subclasses assign it in
   * setViewModel.
   */
  @Bindable
  protected MineAgreementViewModel viewModel;

  protected ActivityMineAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // _localFieldCount sizes the slots a subclass uses for the observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineAgreementViewModel viewModel);

  @Nullable
  public MineAgreementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads supply the default DataBindingComponent and delegate to the deprecated
    // forms that do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMineAgreementBinding>inflateInternal(inflater, R.layout.activity_mine_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityMineAgreementBinding>inflateInternal(inflater, R.layout.activity_mine_agreement, null, false, component);
  }

  public static ActivityMineAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_mine_agreement rather than inflating a new one.
    return (ActivityMineAgreementBinding)bind(component, view, R.layout.activity_mine_agreement);
  }
}
