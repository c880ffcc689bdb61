/*
 * Declares the binding contract for the list page item layout: it exposes the layout's
 * RecyclerView, keeps a TrialCourseListViewModel2 as a bindable property, and offers static
 * factories that inflate the layout or attach to an existing view. Every inflate and bind overload
 * ends in the data binding library with the same item_trial_course_list_page_item resource id and
 * casts the result to this type.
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

import unnamed.TrialCourseListViewModel2;

public abstract class ItemTrialCourseListPageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the implementing class's setViewModel. getViewModel returns it as-is, so it is null
   * until a view model is set.
   */
  @Bindable
  protected TrialCourseListViewModel2 mViewModel;

  protected ItemTrialCourseListPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TrialCourseListViewModel2 viewModel);

  @Nullable
  public TrialCourseListViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemTrialCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrialCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTrialCourseListPageItemBinding>inflateInternal(inflater, R.layout.item_trial_course_list_page_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourseListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTrialCourseListPageItemBinding>inflateInternal(inflater, R.layout.item_trial_course_list_page_item, null, false, bindingComponent);
  }

  public static ItemTrialCourseListPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialCourseListPageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (ItemTrialCourseListPageItemBinding)bind(bindingComponent, view, R.layout.item_trial_course_list_page_item);
  }
}
