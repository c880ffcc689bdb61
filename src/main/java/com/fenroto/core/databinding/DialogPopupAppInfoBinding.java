/*
 * Provides the PopupAppInfoViewModel slot for R.layout.dialog_popup_app_info and the static
 * inflate and bind entry points for that layout; it exposes no view fields. The overloads without
 * a component forward, with DataBindingUtil's default component, to the ones that call
 * ViewDataBinding with the layout id. A subclass assigns mViewModel in setViewModel, and
 * getViewModel returns it, which is null until then.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.PopupAppInfoViewModel;

public abstract class DialogPopupAppInfoBinding extends ViewDataBinding {
  @Bindable
  protected PopupAppInfoViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass tracks.
   */
  protected DialogPopupAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PopupAppInfoViewModel viewModel);

  @Nullable
  public PopupAppInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPopupAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<DialogPopupAppInfoBinding>inflateInternal(inflater, R.layout.dialog_popup_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent and no attach, so the caller adds the root itself.
    return ViewDataBinding.<DialogPopupAppInfoBinding>inflateInternal(inflater, R.layout.dialog_popup_app_info, null, false, component);
  }

  public static DialogPopupAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_popup_app_info layout.
    return (DialogPopupAppInfoBinding)bind(component, view, R.layout.dialog_popup_app_info);
  }
}
