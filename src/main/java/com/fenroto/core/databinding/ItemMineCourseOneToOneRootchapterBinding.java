/*
 * Provides the binding for a chapter row of a one-to-one course's lesson list, backed by a
 * CourseInfo. The static factories inflate item_mine_course_one_to_one_rootchapter or attach to an
 * existing root view. ItemMineCourseOneToOneRootchapterBindingImpl implements setViewModel,
 * storing the model in mViewModel and scheduling a refresh. Callers obtain an instance, then set
 * the CourseInfo.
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

import unnamed.CourseInfo;

/**
 * Abstract binding for item_mine_course_one_to_one_rootchapter, a first-level chapter row of a 1-v-1 course's lesson list.
 */
public abstract class ItemMineCourseOneToOneRootchapterBinding extends ViewDataBinding {
  @Bindable
  protected CourseInfo mViewModel;

  protected ItemMineCourseOneToOneRootchapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseInfo viewModel);

  @Nullable
  public CourseInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineCourseOneToOneRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCourseOneToOneRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload below, so the root view comes back detached
    // from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseOneToOneRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chapter layout under root. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMineCourseOneToOneRootchapterBinding>inflateInternal(inflater, R.layout.item_mine_course_one_to_one_rootchapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseOneToOneRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemMineCourseOneToOneRootchapterBinding>inflateInternal(inflater, R.layout.item_mine_course_one_to_one_rootchapter, null, false, component);
  }

  public static ItemMineCourseOneToOneRootchapterBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCourseOneToOneRootchapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for view, which is expected to be the root of an
    // item_mine_course_one_to_one_rootchapter layout.
    return (ItemMineCourseOneToOneRootchapterBinding)bind(component, view, R.layout.item_mine_course_one_to_one_rootchapter);
  }
}
