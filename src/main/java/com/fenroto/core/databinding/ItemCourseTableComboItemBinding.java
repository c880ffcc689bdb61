/*
 * Exposes a typed binding for the item_course_table_combo_item layout, holding a
 * CourseTableComboItemViewModel and declaring no view fields. Each static inflate and bind
 * overload ends in ViewDataBinding with this layout id, and setViewModel is left to a subclass
 * that pushes the view model into the views.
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

import unnamed.CourseTableComboItemViewModel;

public abstract class ItemCourseTableComboItemBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs; getViewModel returns the stored value unchanged.
   */
  @Bindable
  protected CourseTableComboItemViewModel viewModel;

  protected ItemCourseTableComboItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable CourseTableComboItemViewModel viewModel);

  @Nullable
  public CourseTableComboItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTableComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_combo_item,
        root, attachToRoot, component);
  }

  public static ItemCourseTableComboItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableComboItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_course_table_combo_item layout; the result is
    // cast to this type.
    return (ItemCourseTableComboItemBinding)bind(component, view, R.layout.item_course_table_combo_item);
  }
}
