/*
 * Binds the item_course_table_subjectchildren_tag layout to a SubjectChildrenTagViewModel. Every
 * inflate overload and the bind methods resolve to ViewDataBinding.inflateInternal or bind with
 * this layout id, and the short overloads supply DataBindingUtil.getDefaultComponent(). The view
 * model is kept in a protected field that ItemCourseTableSubjectchildrenTagBindingImpl sets and
 * reacts to in its setViewModel.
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

import unnamed.SubjectChildrenTagViewModel;

public abstract class ItemCourseTableSubjectchildrenTagBinding extends ViewDataBinding {
  @Bindable
  protected SubjectChildrenTagViewModel viewModel;

  protected ItemCourseTableSubjectchildrenTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must record the new value, flag it dirty and request a rebind, so it is
   * left abstract here.
   */
  public abstract void setViewModel(@Nullable SubjectChildrenTagViewModel viewModel);

  @Nullable
  public SubjectChildrenTagViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTableSubjectchildrenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component with the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableSubjectchildrenTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableSubjectchildrenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated view to root. Passing false uses root only to
    // build layout parameters.
    return ViewDataBinding.<ItemCourseTableSubjectchildrenTagBinding>inflateInternal(inflater, R.layout.item_course_table_subjectchildren_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableSubjectchildrenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller receives a detached view and must add it somewhere
    // itself.
    return ViewDataBinding.<ItemCourseTableSubjectchildrenTagBinding>inflateInternal(inflater, R.layout.item_course_table_subjectchildren_tag, null, false, component);
  }

  public static ItemCourseTableSubjectchildrenTagBinding bind(@NonNull View view) {
    // The view is expected to be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableSubjectchildrenTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from a different layout will not cast to this type.
    return (ItemCourseTableSubjectchildrenTagBinding)bind(component, view, R.layout.item_course_table_subjectchildren_tag);
  }
}
