/*
 * Binds the item_course_terms_item layout to a CourseTermsItemViewModel. The inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with this layout id, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The view model
 * field is filled only by a subclass through the abstract setViewModel.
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

import unnamed.CourseTermsItemViewModel;

public abstract class ItemCourseTermsItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseTermsItemViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemCourseTermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass can record the value, mark itself dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CourseTermsItemViewModel viewModel);

  @Nullable
  public CourseTermsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseTermsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemCourseTermsItemBinding>inflateInternal(inflater, R.layout.item_course_terms_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned unattached, and the caller places it.
    return ViewDataBinding.<ItemCourseTermsItemBinding>inflateInternal(inflater, R.layout.item_course_terms_item, null, false, component);
  }

  public static ItemCourseTermsItemBinding bind(@NonNull View view) {
    // Uses the default component and expects view to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTermsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast when the view does not come from item_course_terms_item.
    return (ItemCourseTermsItemBinding)bind(component, view, R.layout.item_course_terms_item);
  }
}
