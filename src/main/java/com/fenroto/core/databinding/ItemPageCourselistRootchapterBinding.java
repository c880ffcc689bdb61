/*
 * Declares the binding type for the item_page_courselist_rootchapter layout, which holds a
 * RootChapterViewModel. The inflate and bind helpers create an instance from that layout and
 * return it typed. The overloads without a component use DataBindingUtil's default component, and
 * the two-argument inflate never attaches the view to a parent.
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

import unnamed.RootChapterViewModel;

/**
 * item_page_courselist_rootchapter
 */
public abstract class ItemPageCourselistRootchapterBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel returns it
   * and gives null until a model is set.
   */
  @Bindable
  protected RootChapterViewModel mViewModel;

  protected ItemPageCourselistRootchapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RootChapterViewModel viewModel);

  @Nullable
  public RootChapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPageCourselistRootchapterBinding>inflateInternal(inflater, R.layout.item_page_courselist_rootchapter, null, false, component);
  }

  /**
   * bind wraps an already-inflated view; the cast in the component overload assumes the view came
   * from this layout.
   */
  public static ItemPageCourselistRootchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageCourselistRootchapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPageCourselistRootchapterBinding)bind(component, view, R.layout.item_page_courselist_rootchapter);
  }

  @Deprecated
  @NonNull
  public static ItemPageCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageCourselistRootchapterBinding>inflateInternal(inflater, R.layout.item_page_courselist_rootchapter, root, attachToRoot, component);
  }
}
