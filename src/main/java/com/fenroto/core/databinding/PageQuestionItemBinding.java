/*
 * Binds the page_question_item layout, exposing its RecyclerView and the QuestionPageViewModel it
 * displays. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The shorter overloads supply DataBindingUtil's default component. The view model
 * lives in a protected @Bindable field that getViewModel reads and the abstract setViewModel
 * writes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.QuestionPageViewModel;

public abstract class PageQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written through the subclass's setViewModel, which also schedules a rebind. getViewModel
   * returns null until a model is set.
   */
  @Bindable
  protected QuestionPageViewModel viewModel;

  /**
   * Only the RecyclerView gets a public field here. The subclass holds the root SmartRefreshLayout
   * and the TextView privately.
   */
  protected PageQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable QuestionPageViewModel viewModel);

  @Nullable
  public QuestionPageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PageQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view. With
    // true, the view is also added to root.
    return ViewDataBinding.<PageQuestionItemBinding>inflateInternal(inflater, R.layout.page_question_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<PageQuestionItemBinding>inflateInternal(inflater, R.layout.page_question_item, null, false, component);
  }

  public static PageQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from page_question_item.
    return (PageQuestionItemBinding)bind(component, view, R.layout.page_question_item);
  }
}
