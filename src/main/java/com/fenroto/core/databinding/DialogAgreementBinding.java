/*
 * Declares the typed binding for the agreement dialog layout, holding the bindable
 * AgreementViewModel and offering static inflate and bind helpers. Each helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_agreement, using DataBindingUtil's
 * default component unless one is passed.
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
import com.fenroto.core.dialog.agreement.AgreementViewModel;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  /**
   * Read back through getViewModel; the concrete subclass assigns it in setViewModel.
   */
  @Bindable
  protected AgreementViewModel mViewModel;

  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into the given parent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
