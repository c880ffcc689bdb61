/*
 * Declares the binding type for the course-table item layout: a nameText view plus a bound
 * CourseTableItemViewModel, with the binding work left to a subclass. The static inflate and bind
 * overloads all resolve to R.layout.item_mine_course_table_item and pass DataBindingUtil's default
 * component when the caller supplies none.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.CourseTableItemViewModel;

public abstract class ItemMineCourseTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected CourseTableItemViewModel mViewModel;

  protected ItemMineCourseTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable CourseTableItemViewModel ViewModel);

  @Nullable
  public CourseTableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineCourseTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot true adds the new view to root, while false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCourseTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the new root view gets no layout params from a parent.
    return ViewDataBinding.<ItemMineCourseTableItemBinding>inflateInternal(inflater, R.layout.item_mine_course_table_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMineCourseTableItemBinding>inflateInternal(inflater, R.layout.item_mine_course_table_item, root, attachToRoot, bindingComponent);
  }

  public static ItemMineCourseTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCourseTableItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Meant for a view inflated from this layout; the result of the base bind is cast to this
    // type.
    return (ItemMineCourseTableItemBinding)bind(bindingComponent, view, R.layout.item_mine_course_table_item);
  }
}
