/*
 * Declares the typed binding for item_course_list_page_item and keeps its
 * CourseContentTreeViewModel in a bindable field, which the concrete subclass fills through
 * setViewModel. All static factories end in the library's inflateInternal or bind with this layout
 * id. The non-deprecated overloads only add DataBindingUtil's default component before delegating.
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

import unnamed.CourseContentTreeViewModel;

/**
 * Abstract binding for item_course_list_page_item, the 课程目录 page, backed by a
 * CourseContentTreeViewModel.
 */
public abstract class ItemCourseListPageItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseContentTreeViewModel mViewModel;

  protected ItemCourseListPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseContentTreeViewModel viewModel);

  @Nullable
  public CourseContentTreeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as the parent; when attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseListPageItemBinding>inflateInternal(inflater, R.layout.item_course_list_page_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has default layout
   * parameters until the caller places it in a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseListPageItemBinding>inflateInternal(inflater, R.layout.item_course_list_page_item, null, false, component);
  }

  public static ItemCourseListPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout; the cast narrows the library's general
   * ViewDataBinding result to this type.
   */
  @Deprecated
  public static ItemCourseListPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseListPageItemBinding)bind(component, view, R.layout.item_course_list_page_item);
  }
}
