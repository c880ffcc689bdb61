/*
 * Declares the bound type for the root chapter row: a holder for a RootChapterViewModel plus
 * static factories that inflate or bind the item_course_downloadtable_rootchapter layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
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

public abstract class ItemCourseDownloadtableRootchapterBinding extends ViewDataBinding {
  @Bindable
  protected RootChapterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the concrete binding registers;
   * ItemCourseDownloadtableRootchapterBindingImpl passes 3.
   */
  protected ItemCourseDownloadtableRootchapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public RootChapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RootChapterViewModel viewModel);

  @NonNull
  public static ItemCourseDownloadtableRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDownloadtableRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDownloadtableRootchapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDownloadtableRootchapterBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_rootchapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseDownloadtableRootchapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemCourseDownloadtableRootchapterBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_rootchapter, null, false, component);
  }

  public static ItemCourseDownloadtableRootchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDownloadtableRootchapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemCourseDownloadtableRootchapterBinding)bind(component, view, R.layout.item_course_downloadtable_rootchapter);
  }
}
