/*
 * Declares the typed binding for item_course_material_page_item and stores its
 * CourseFileMaterialViewModel in a bindable field that the concrete subclass assigns in
 * setViewModel. All factory overloads reach inflateInternal or the library's bind with this layout
 * id. The ones without a component argument pass DataBindingUtil's default component.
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

import unnamed.CourseFileMaterialViewModel;

/**
 * Abstract binding for item_course_material_page_item, the 课程资料 page, backed by a
 * CourseFileMaterialViewModel.
 */
public abstract class ItemCourseMaterialPageItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseFileMaterialViewModel mViewModel;

  protected ItemCourseMaterialPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseFileMaterialViewModel viewModel);

  @Nullable
  public CourseFileMaterialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses root as the parent; with attachToRoot false, root contributes only layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static ItemCourseMaterialPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseMaterialPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseMaterialPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMaterialPageItemBinding>inflateInternal(inflater, R.layout.item_course_material_page_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a hierarchy
   * before it is shown.
   */
  @Deprecated
  @NonNull
  public static ItemCourseMaterialPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMaterialPageItemBinding>inflateInternal(inflater, R.layout.item_course_material_page_item, null, false, component);
  }

  public static ItemCourseMaterialPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout rather than creating a new one; the
   * cast gives the caller this specific binding type.
   */
  @Deprecated
  public static ItemCourseMaterialPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseMaterialPageItemBinding)bind(component, view, R.layout.item_course_material_page_item);
  }
}
