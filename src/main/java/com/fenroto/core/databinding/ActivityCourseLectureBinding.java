/*
 * Declares the typed binding for the activity_course_lecture layout. It exposes the container
 * FrameLayout and the toolbar, holds the CourseLectureViewModel that a subclass binds, and offers
 * static inflate and bind entry points. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_course_lecture, and uses the default binding component when none is
 * passed.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.courselecture.CourseLectureViewModel;

public abstract class ActivityCourseLectureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected CourseLectureViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and must cover every observable slot the
   * subclass registers.
   */
  protected ActivityCourseLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CourseLectureViewModel viewModel);

  @Nullable
  public CourseLectureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * any view group.
   */
  @NonNull
  public static ActivityCourseLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_lecture, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCourseLectureBinding>inflateInternal(inflater, R.layout.activity_course_lecture, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was inflated elsewhere, passing the default component on to the deprecated
   * overload.
   */
  public static ActivityCourseLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseLectureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCourseLectureBinding)bind(bindingComponent, view, R.layout.activity_course_lecture);
  }
}
