/*
 * Base binding for the question-answer activity layout. It exposes the toolbar and CustomViewPager
 * and holds a bindable QuestionAnswerViewModel, while subclasses implement setViewModel. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_question_answer, and cast the result to this type. When no component is given,
 * they use DataBindingUtil's default component.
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
import com.fenroto.core.ui.questionanswer.QuestionAnswerViewModel;
import com.fenroto.core.view.CustomViewPager;

public abstract class ActivityQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as is.
   */
  @Bindable
  protected QuestionAnswerViewModel viewModel;

  /**
   * _localFieldCount tells the base how many observables the subclass will register.
   */
  protected ActivityQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable QuestionAnswerViewModel viewModel);

  @Nullable
  public QuestionAnswerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQuestionAnswerBinding)ViewDataBinding.<ActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.activity_question_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQuestionAnswerBinding)ViewDataBinding.<ActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.activity_question_answer, null, false, component);
  }

  public static ActivityQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the concrete binding class for that layout.
    return (ActivityQuestionAnswerBinding)bind(component, view, R.layout.activity_question_answer);
  }
}
