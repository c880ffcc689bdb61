/*
 * Exposes a typed binding for the item_course_table_biz_tag layout, holding a BizItemViewModel and
 * declaring no view fields. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout id, and the subclass applies the view model to the views when setViewModel is
 * called.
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

import unnamed.BizItemViewModel;

public abstract class ItemCourseTableBizTagBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs; getViewModel hands it back as stored.
   */
  @Bindable
  protected BizItemViewModel viewModel;

  protected ItemCourseTableBizTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable BizItemViewModel viewModel);

  @Nullable
  public BizItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTableBizTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableBizTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableBizTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached anywhere and the caller must add it.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableBizTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads of this class end here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_biz_tag,
        root, attachToRoot, component);
  }

  public static ItemCourseTableBizTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableBizTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_course_table_biz_tag layout; the result is
    // cast to this type.
    return (ItemCourseTableBizTagBinding)bind(component, view, R.layout.item_course_table_biz_tag);
  }
}
