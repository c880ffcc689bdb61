/*
 * Typed handle on the dialog_questionsetting layout, exposing its two radio buttons, the radio
 * group and the seek bar as public fields, alongside the QuestionSettingViewModel it is bound to.
 * The inflate and bind overloads that take no component forward DataBindingUtil's default
 * component to the overloads that call ViewDataBinding with this layout id. A subclass supplies
 * setViewModel.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.QuestionSettingViewModel;

public abstract class DialogQuestionsettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbErrorPool;

  @NonNull
  public final RadioButton rbSyncPractice;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Null until a subclass setter stores a model, and getViewModel returns whatever was stored
   * last.
   */
  @Bindable
  protected QuestionSettingViewModel viewModel;

  protected DialogQuestionsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbErrorPool, RadioButton rbSyncPractice,
      RadioGroup radioGroup, SeekBar seekBar) {
    // The view fields are final and filled once here from the mapped views, so they stay the same
    // objects for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbErrorPool = rbErrorPool;
    this.rbSyncPractice = rbSyncPractice;
    this.radioGroup = radioGroup;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable QuestionSettingViewModel viewModel);

  @Nullable
  public QuestionSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogQuestionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuestionsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type because inflateInternal chooses the binding by layout id. root
    // supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogQuestionsettingBinding>inflateInternal(inflater, R.layout.dialog_questionsetting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuestionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<DialogQuestionsettingBinding>inflateInternal(inflater, R.layout.dialog_questionsetting, null, false, component);
  }

  public static DialogQuestionsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_questionsetting layout, or the cast fails.
    return (DialogQuestionsettingBinding)bind(component, view, R.layout.dialog_questionsetting);
  }
}
