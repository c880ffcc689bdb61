/*
 * Abstract binding for the my-course table screen, with the layout's views and the bound view
 * model. Each short inflate and bind overload passes DataBindingUtil's default component to its
 * deprecated overload taking a component. Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_mine_course_table. The generated subclass creates the binding and
 * implements setViewModel, which stores the model and schedules a rebind. A caller inflates or
 * binds first and then sets the model.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.ui.minecoursetable.MineCourseTableViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view holder for R.layout.activity_mine_course_table. It holds the tab layout, toolbar and view
 * pager, plus the view model set through setViewModel.
 */
public abstract class ActivityMineCourseTableBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it and may return null until
   * a model is set.
   */
  @Bindable
  protected MineCourseTableViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityMineCourseTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MineCourseTableViewModel viewModel);

  @Nullable
  public MineCourseTableViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is not added to root; root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineCourseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of this layout, because bind is called with this layout's
   * id.
   */
  public static ActivityMineCourseTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCourseTableBinding>inflateInternal(inflater, R.layout.activity_mine_course_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<ActivityMineCourseTableBinding>inflateInternal(inflater, R.layout.activity_mine_course_table, null, false, component);
  }

  @Deprecated
  public static ActivityMineCourseTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineCourseTableBinding)bind(component, view, R.layout.activity_mine_course_table);
  }
}
