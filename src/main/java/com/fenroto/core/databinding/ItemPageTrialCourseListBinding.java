/*
 * Declares the typed binding for the item_page_trial_course_list layout. It holds a
 * TrialCourseListViewModel, exposes no child views, and leaves setViewModel to the concrete
 * subclass. Each static bind or inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with this layout id. The default binding component fills in when none is given, and the result
 * is cast to this type.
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

import unnamed.TrialCourseListViewModel;

public abstract class ItemPageTrialCourseListBinding extends ViewDataBinding {

  @Bindable
  protected TrialCourseListViewModel mViewModel;

  /**
   * No view references are passed up. _localFieldCount sets the number of observable slots the
   * superclass manages.
   */
  protected ItemPageTrialCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrialCourseListViewModel viewModel);

  @Nullable
  public TrialCourseListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemPageTrialCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageTrialCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPageTrialCourseListBinding)bind(component, view, R.layout.item_page_trial_course_list);
  }

  /**
   * With attachToRoot true the view is added to root; the binding is returned either way.
   */
  @NonNull
  public static ItemPageTrialCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPageTrialCourseListBinding)inflateInternal(inflater, R.layout.item_page_trial_course_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached, and parent layout parameters
   * are not applied.
   */
  @NonNull
  public static ItemPageTrialCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPageTrialCourseListBinding)inflateInternal(inflater, R.layout.item_page_trial_course_list, null, false, component);
  }
}
