/*
 * Gives callers four inflate overloads and two bind overloads, each resolving a component
 * (DataBindingUtil's default when none is passed) and handing this layout's id to ViewDataBinding.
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

import unnamed.CourseTableItemViewModel;

/**
 * Typed binding for item_course_table_item holding a CourseTableItemViewModel; the concrete
 * subclass does the rebinding.
 */
public abstract class ItemCourseTableItemBinding extends ViewDataBinding {

  /**
   * Stays null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected CourseTableItemViewModel viewModel;

  protected ItemCourseTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable CourseTableItemViewModel viewModel);

  @Nullable
  public CourseTableItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads of this class end here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_item,
        root, attachToRoot, component);
  }

  public static ItemCourseTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_course_table_item layout, since the result is
    // cast to this type.
    return (ItemCourseTableItemBinding)bind(component, view, R.layout.item_course_table_item);
  }
}
