/*
 * Gives typed access to the views of the page_mine_course_table_list layout, a RecyclerView and a
 * SmartRefreshLayout, and to the CourseTablePageViewModel bound to it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component. The view model sits in a
 * protected @Bindable field: getViewModel reads it, and the abstract setViewModel writes it and,
 * in the subclass, schedules the view update.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CourseTablePageViewModel;

public abstract class PageMineCourseTableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses assign this inside setViewModel, which also marks it dirty and requests a rebind,
   * so writing the field directly would leave the views stale.
   */
  @Bindable
  protected CourseTablePageViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in. Both views arrive already located in the inflated hierarchy.
   */
  protected PageMineCourseTableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CourseTablePageViewModel viewModel);

  @Nullable
  public CourseTablePageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PageMineCourseTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageMineCourseTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMineCourseTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageMineCourseTableListBinding>inflateInternal(inflater, R.layout.page_mine_course_table_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageMineCourseTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PageMineCourseTableListBinding>inflateInternal(inflater, R.layout.page_mine_course_table_list, null, false, component);
  }

  public static PageMineCourseTableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMineCourseTableListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from page_mine_course_table_list.
    return (PageMineCourseTableListBinding)bind(component, view, R.layout.page_mine_course_table_list);
  }
}
