/*
 * Declares the abstract binding for the item_page_hotcourse layout, which exposes a
 * FloorCourseViewModel; a concrete binding supplies setViewModel. Each plain factory forwards to a
 * deprecated overload that takes an explicit binding component, passing DataBindingUtil's default
 * component. That overload then inflates or binds R.layout.item_page_hotcourse.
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

import unnamed.FloorCourseViewModel;

public abstract class ItemPageHotcourseBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel and read back through getViewModel.
   */
  @Bindable
  protected FloorCourseViewModel mViewModel;

  protected ItemPageHotcourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FloorCourseViewModel viewModel);

  @Nullable
  public FloorCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageHotcourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageHotcourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageHotcourseBinding>inflateInternal(inflater, R.layout.item_page_hotcourse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageHotcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageHotcourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemPageHotcourseBinding>inflateInternal(inflater, R.layout.item_page_hotcourse, null, false, component);
  }

  public static ItemPageHotcourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageHotcourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null; it is passed straight to ViewDataBinding.bind together
    // with this layout's id.
    return (ItemPageHotcourseBinding)bind(component, view, R.layout.item_page_hotcourse);
  }
}
