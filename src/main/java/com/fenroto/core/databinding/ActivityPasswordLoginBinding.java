/*
 * Holds the views of the password-login layout and a slot for its view model, and offers static
 * ways to inflate that layout or attach to a view that is already inflated. The overloads that
 * take no component forward to the ones that take DataBindingUtil's default component. Those
 * resolve R.layout.activity_password_login through ViewDataBinding. The concrete subclass sets
 * mViewModel in setViewModel, and getViewModel only reads it back, so it stays null until that
 * call.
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
import com.fenroto.core.ui.login.password.PasswordLoginViewModel;
import com.fenroto.core.view.ClearEditText;

/**
 * Base binding for the password-login screen; the subclass binds the view model.
 */
public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final CheckBox rememberPasswordCheckBox;

  @NonNull
  public final ClearEditText passwordInput;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView tvToRegister;

  @Bindable
  protected PasswordLoginViewModel mViewModel;

  /**
   * The view arguments are the views already mapped from the inflated layout. _localFieldCount is
   * the number of observable slots the subclass tracks, and it passes straight through to
   * ViewDataBinding.
   */
  protected ActivityPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView forgotPasswordText, CheckBox rememberPasswordCheckBox, ClearEditText passwordInput, Button loginButton, TextView tvToRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordText = forgotPasswordText;
    this.rememberPasswordCheckBox = rememberPasswordCheckBox;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.tvToRegister = tvToRegister;
  }

  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. When attachToRoot is true the inflated layout
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the layout gets no layout parameters
    // from a parent and is returned detached.
    return ViewDataBinding.<ActivityPasswordLoginBinding>inflateInternal(inflater, R.layout.activity_password_login, null, false, component);
  }

  public static ActivityPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_password_login layout for the result to be
    // this binding type.
    return (ActivityPasswordLoginBinding)bind(component, view, R.layout.activity_password_login);
  }
}
