/*
 * Declares the view model slot for R.layout.dialog_customer and the static factories that inflate
 * that layout or bind a root that is already inflated. The overloads without a component forward
 * to the ones that take DataBindingUtil's default component, and those hand the layout id to
 * ViewDataBinding. The concrete subclass writes viewModel in setViewModel, and getViewModel
 * returns it, which is null until then.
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
import unnamed.CustomerServiceDialogViewModel;

/**
 * Binding for R.layout.dialog_customer; it exposes no views.
 */
public abstract class DialogCustomerBinding extends ViewDataBinding {
  @Bindable
  protected CustomerServiceDialogViewModel viewModel;

  /**
   * No view fields are kept here, so the constructor only forwards the component, the root and the
   * slot count.
   */
  protected DialogCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomerServiceDialogViewModel viewModel);

  @Nullable
  public CustomerServiceDialogViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCustomerBinding>inflateInternal(inflater, R.layout.dialog_customer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<DialogCustomerBinding>inflateInternal(inflater, R.layout.dialog_customer, null, false, component);
  }

  public static DialogCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated dialog_customer layout.
    return (DialogCustomerBinding)bind(component, view, R.layout.dialog_customer);
  }
}
