/*
 * Binds the item_course_table_type_tag layout to a CourseTypeTagViewModel. The inflate overloads
 * and the bind methods call ViewDataBinding.inflateInternal or bind with this layout id, and the
 * versions without a component pass DataBindingUtil.getDefaultComponent(). The view model lives in
 * a protected field that ItemCourseTableTypeTagBindingImpl fills through its setViewModel.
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

import unnamed.CourseTypeTagViewModel;

public abstract class ItemCourseTableTypeTagBinding extends ViewDataBinding {
  @Bindable
  protected CourseTypeTagViewModel viewModel;

  protected ItemCourseTableTypeTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because the subclass must also record dirty state and request a rebind.
   */
  public abstract void setViewModel(@Nullable CourseTypeTagViewModel viewModel);

  @Nullable
  public CourseTypeTagViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTableTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCourseTableTypeTagBinding>inflateInternal(inflater, R.layout.item_course_table_type_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned unattached.
    return ViewDataBinding.<ItemCourseTableTypeTagBinding>inflateInternal(inflater, R.layout.item_course_table_type_tag, null, false, component);
  }

  public static ItemCourseTableTypeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableTypeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of item_course_table_type_tag.
    return (ItemCourseTableTypeTagBinding)bind(component, view, R.layout.item_course_table_type_tag);
  }
}
