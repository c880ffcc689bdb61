/*
 * Declares the binding type for the activity_question_result layout: it exposes the RecyclerView
 * and toolbar as public fields, holds the current QuestionResultViewModel and offers static
 * inflate and bind factories that either create the views or attach to existing ones. Setting the
 * view model is abstract, so a subclass supplies both the storing and the view refresh.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.questionresult.QuestionResultViewModel;

public abstract class ActivityQuestionResultBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel; getViewModel hands it back as stored, null included.
   */
  @Bindable
  protected QuestionResultViewModel mViewModel;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  // views
  protected ActivityQuestionResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    // _localFieldCount is how many observable slots the subclass will watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component and inflates with no parent and no attaching.
   */
  public static @NonNull ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_question_result instead of creating new
   * views.
   */
  public static ActivityQuestionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityQuestionResultBinding)bind(bindingComponent, view, R.layout.activity_question_result);
  }

  @Deprecated
  public static @NonNull ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_question_result, optionally into root, and returns its
    // binding cast to this type.
    return (ActivityQuestionResultBinding)inflateInternal(inflater, R.layout.activity_question_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static @NonNull ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityQuestionResultBinding)inflateInternal(inflater, R.layout.activity_question_result, null, false, bindingComponent);
  }

  public static @NonNull ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ActivityQuestionResultBindingImpl implements this by storing the value in mViewModel and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable QuestionResultViewModel viewModel);

  public @Nullable QuestionResultViewModel getViewModel() {
    return mViewModel;
  }
}
