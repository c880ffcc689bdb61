/*
 * Base binding type for the activity_student_info layout. It exposes the layout's Toolbar as a
 * public field and keeps the StudentInfoViewModel variable. Every static inflate and bind overload
 * reaches ViewDataBinding with R.layout.activity_student_info, and the default binding component
 * is supplied when none is given.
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
import com.fenroto.core.ui.studentinfo.StudentInfoViewModel;

public abstract class ActivityStudentInfoBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the concrete binding found, and annotated
   * non-null.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers; the
   * toolbar arrives already located in the inflated tree.
   */
  protected ActivityStudentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable StudentInfoViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null before any call.
   */
  @Nullable
  public StudentInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected StudentInfoViewModel mViewModel;

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; the returned binding
    // refers to the layout's root either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is inflated without being attached, so the caller must place it
    // in a hierarchy.
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, parent, attachToParent, component);
  }

  public static ActivityStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_student_info layout.
    return (ActivityStudentInfoBinding)bind(component, view, R.layout.activity_student_info);
  }
}
