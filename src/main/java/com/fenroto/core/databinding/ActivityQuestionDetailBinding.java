/*
 * Declares the binding for the activity_question_detail layout. It exposes that layout's
 * RecyclerView and Toolbar and holds the QuestionDetailViewModel variable, whose setter is left
 * abstract. Each static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_question_detail; the shorter overloads pass DataBindingUtil's default
 * component.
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
import com.fenroto.core.ui.questiondetail.QuestionDetailViewModel;

public abstract class ActivityQuestionDetailBinding extends ViewDataBinding {
  @Bindable
  protected QuestionDetailViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    // _localFieldCount sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public QuestionDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QuestionDetailViewModel viewModel);

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates the layout and casts the result; the cast holds because this layout's binding type
    // is this class.
    return (ActivityQuestionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_detail, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the view is returned unattached.
    return (ActivityQuestionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_question_detail, null, false, _bindingComponent);
  }

  @Deprecated
  public static ActivityQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityQuestionDetailBinding)bind(_bindingComponent, view, R.layout.activity_question_detail);
  }
}
