/*
 * Declares the view fields and factory methods for the activity_code_phone layout bound to a
 * CodePhoneViewModel. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_code_phone through ViewDataBinding, and setViewModel is left to a subclass
 * such as ActivityCodePhoneBindingImpl.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.login.code.CodePhoneViewModel;
import com.fenroto.core.view.ClearEditText;

/**
 * Abstract: the concrete subclass supplies setViewModel and the dirty-flag handling.
 */
public abstract class ActivityCodePhoneBinding extends ViewDataBinding {

  @NonNull
  public final TextView pwdLoginText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final TextView loginButton;

  /**
   * Holds the last view model handed to setViewModel; null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CodePhoneViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register; the five views are
   * stored unchanged in the public fields.
   */
  protected ActivityCodePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pwdLoginText, CheckBox agreeCheckBox, ClearEditText phoneEdit, Button sendCodeButton,
      TextView loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwdLoginText = pwdLoginText;
    this.agreeCheckBox = agreeCheckBox;
    this.phoneEdit = phoneEdit;
    this.sendCodeButton = sendCodeButton;
    this.loginButton = loginButton;
  }

  /**
   * Declared without a body; the subclass stores the value in viewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CodePhoneViewModel viewModel);

  @Nullable
  public CodePhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCodePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCodePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot through unchanged to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityCodePhoneBinding>inflateInternal(inflater, R.layout.activity_code_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view is not added to any parent.
    return ViewDataBinding.<ActivityCodePhoneBinding>inflateInternal(inflater, R.layout.activity_code_phone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCodePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding; the cast assumes the view was inflated from
    // activity_code_phone.
    return (ActivityCodePhoneBinding)bind(component, view, R.layout.activity_code_phone);
  }
}
