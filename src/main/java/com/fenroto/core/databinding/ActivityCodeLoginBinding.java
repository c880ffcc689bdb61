/*
 * Declares the binding type for the activity_code_login layout. It exposes the verification-code
 * input, the message text and the submit button, and holds a bindable CodeLoginViewModel whose
 * setViewModel an implementing subclass supplies. The static inflate and bind overloads use
 * DataBindingUtil's default component when none is given. They inflate or bind the fixed layout
 * through ViewDataBinding and cast the result to this type.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.login.code.CodeLoginViewModel;
import com.fenroto.core.view.VerifyCodeEditText;

public abstract class ActivityCodeLoginBinding extends ViewDataBinding {

  @NonNull
  public final VerifyCodeEditText codeInput;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final Button submitButton;
  @Bindable
  protected CodeLoginViewModel mViewModel;

  /**
   * The views arrive as code input, submit button, then message text, an order that differs from
   * the field declarations, so callers must pass them in this parameter order.
   */
  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeEditText codeInput, Button submitButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.messageText = messageText;
    this.submitButton = submitButton;
  }

  /**
   * Returns mViewModel, which is null until something assigns it.
   */
  @Nullable
  public CodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CodeLoginViewModel viewModel);

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by inflate(inflater): the null parent and false attach flag give a root view that is
    // not attached to any container.
    return (ActivityCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_code_login; the layout id is passed so ViewDataBinding
    // can match the view to this binding.
    return (ActivityCodeLoginBinding) bind(component, view, R.layout.activity_code_login);
  }
}
