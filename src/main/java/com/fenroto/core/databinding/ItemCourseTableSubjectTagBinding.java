/*
 * Binds the item_course_table_subject_tag layout to a SubjectTagViewModel through AndroidX data
 * binding. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model sits in a protected field that only a
 * subclass fills, as ItemCourseTableSubjectTagBindingImpl does through setViewModel.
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

import unnamed.SubjectTagViewModel;

public abstract class ItemCourseTableSubjectTagBinding extends ViewDataBinding {
  @Bindable
  protected SubjectTagViewModel viewModel;

  protected ItemCourseTableSubjectTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract because the subclass must also mark its dirty flags and schedule a rebind, which
   * this base class cannot do for it.
   */
  public abstract void setViewModel(@Nullable SubjectTagViewModel viewModel);

  @Nullable
  public SubjectTagViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTableSubjectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the call on to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableSubjectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableSubjectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the new view to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemCourseTableSubjectTagBinding>inflateInternal(inflater, R.layout.item_course_table_subject_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableSubjectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemCourseTableSubjectTagBinding>inflateInternal(inflater, R.layout.item_course_table_subject_tag, null, false, component);
  }

  public static ItemCourseTableSubjectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableSubjectTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_course_table_subject_tag, so a view from
    // another layout fails here.
    return (ItemCourseTableSubjectTagBinding)bind(component, view, R.layout.item_course_table_subject_tag);
  }
}
