/*
 * Exposes a typed binding for the item_course_table_biz_item layout, whose only named view is a
 * RecyclerView. Every static inflate and bind overload ends in ViewDataBinding with this layout id
 * and a component, DataBindingUtil's default when none is passed. The BizItem held here reaches
 * the views only through the subclass, once setViewModel is called.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.BizItem;

public abstract class ItemCourseTableBizItemBinding extends ViewDataBinding {

  /**
   * The RecyclerView found when the layout is inflated; it is the view that gets the grid layout
   * manager and the item adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; getViewModel returns it exactly as it was stored.
   */
  @Bindable
  protected BizItem viewModel;

  protected ItemCourseTableBizItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BizItem viewModel);

  @Nullable
  public BizItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTableBizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTableBizItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableBizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTableBizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_biz_item,
        root, attachToRoot, component);
  }

  public static ItemCourseTableBizItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableBizItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_course_table_biz_item layout, and the result
    // is cast to this type.
    return (ItemCourseTableBizItemBinding)bind(component, view, R.layout.item_course_table_biz_item);
  }
}
