/*
 * Typed handle on the dialog_questionpurchase layout, holding the QuestionPurchaseViewModel2 it is
 * bound to; it exposes no view fields, so the subclass alone reaches the views. The inflate and
 * bind overloads that take no component forward DataBindingUtil's default component to the
 * overloads that pass the layout id to ViewDataBinding. setViewModel is left to the concrete
 * subclass.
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

import unnamed.QuestionPurchaseViewModel2;

public abstract class DialogQuestionpurchaseBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs, and getViewModel hands back this field directly.
   */
  @Bindable
  protected QuestionPurchaseViewModel2 viewModel;

  protected DialogQuestionpurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable QuestionPurchaseViewModel2 viewModel);

  @Nullable
  public QuestionPurchaseViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogQuestionpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuestionpurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type because inflateInternal picks the binding by this layout id. root
    // supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogQuestionpurchaseBinding>inflateInternal(inflater, R.layout.dialog_questionpurchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuestionpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller adds itself.
    return ViewDataBinding.<DialogQuestionpurchaseBinding>inflateInternal(inflater, R.layout.dialog_questionpurchase, null, false, component);
  }

  public static DialogQuestionpurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionpurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_questionpurchase layout, or the cast fails.
    return (DialogQuestionpurchaseBinding)bind(component, view, R.layout.dialog_questionpurchase);
  }
}
