/*
 * Declares the OrderCancelViewModel slot for R.layout.dialog_ordercancel and static entry points
 * that inflate the layout into a parent or bind an existing root. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which resolve the layout through
 * ViewDataBinding. setViewModel is left to the subclass, and getViewModel returns the stored
 * value, which is null before that.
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
import com.fenroto.core.dialog.ordercancel.OrderCancelViewModel;

/**
 * Base binding for the order cancel dialog.
 */
public abstract class DialogOrdercancelBinding extends ViewDataBinding {
  @Bindable
  protected OrderCancelViewModel viewModel;

  /**
   * No view fields are kept here, so the constructor only forwards the component, the root and the
   * slot count.
   */
  protected DialogOrdercancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderCancelViewModel viewModel);

  @Nullable
  public OrderCancelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogOrdercancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrdercancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrdercancelBinding>inflateInternal(inflater, R.layout.dialog_ordercancel, root, attachToRoot, component);
  }

  public static DialogOrdercancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrdercancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated dialog_ordercancel layout.
    return (DialogOrdercancelBinding)bind(component, view, R.layout.dialog_ordercancel);
  }
}
