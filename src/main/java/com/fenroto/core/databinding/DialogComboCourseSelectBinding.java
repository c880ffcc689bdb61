/*
 * Gives typed access to the dialog_combo_course_select layout, exposing its title text view and
 * one bindable course-selection view model. Every static bind and inflate overload ends in the
 * base class bind or inflateInternal call with that layout id, defaulting the component to
 * DataBindingUtil's default one, and casts the result. The concrete subclass implements
 * setViewModel and fills the shared viewModel field that getViewModel returns.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.CourseSelectViewModel;

public abstract class DialogComboCourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected CourseSelectViewModel viewModel;

  protected DialogComboCourseSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CourseSelectViewModel viewModel);

  @Nullable
  public CourseSelectViewModel getViewModel() {
    return viewModel;
  }

  public static DialogComboCourseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComboCourseSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches to an already inflated view, and the cast holds only for views from this
    // layout.
    return (DialogComboCourseSelectBinding)bind(component, view, R.layout.dialog_combo_course_select);
  }

  @NonNull
  public static DialogComboCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComboCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComboCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogComboCourseSelectBinding)inflateInternal(inflater, R.layout.dialog_combo_course_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogComboCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must add it to a
    // container.
    return (DialogComboCourseSelectBinding)inflateInternal(inflater, R.layout.dialog_combo_course_select, null, false, component);
  }
}
