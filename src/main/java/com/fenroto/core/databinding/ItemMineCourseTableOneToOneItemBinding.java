/*
 * Declares the binding type for the one-to-one course-table row layout. It holds the
 * MineCourseTableItemViewModel reference and offers static inflate and bind factories that create
 * or attach to that layout and cast the result to this type.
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

import unnamed.MineCourseTableItemViewModel;

public abstract class ItemMineCourseTableOneToOneItemBinding extends ViewDataBinding {
  /**
   * Bindable field that the concrete binding assigns in setViewModel and that getViewModel
   * returns.
   */
  @Bindable
  protected MineCourseTableItemViewModel mViewModel;

  protected ItemMineCourseTableOneToOneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineCourseTableItemViewModel viewModel);

  @Nullable
  public MineCourseTableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil; attachToParent decides whether the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemMineCourseTableOneToOneItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mine_course_table_one_to_one_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMineCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseTableOneToOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (ItemMineCourseTableOneToOneItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mine_course_table_one_to_one_item, null, false, component);
  }

  public static ItemMineCourseTableOneToOneItemBinding bind(@NonNull View view) {
    // Binds an existing view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCourseTableOneToOneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ItemMineCourseTableOneToOneItemBinding) ViewDataBinding.bind(component, view,
        R.layout.item_mine_course_table_one_to_one_item);
  }
}
