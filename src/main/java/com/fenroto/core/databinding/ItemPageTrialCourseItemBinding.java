/*
 * Declares the typed binding for the item_page_trial_course_item layout. It holds a
 * TrialCourseViewModel, exposes no child views, and leaves setViewModel to the concrete subclass.
 * The bind and inflate overloads route to ViewDataBinding.bind or inflateInternal with this layout
 * id. They use the default binding component when none is supplied, and cast the result to this
 * type.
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

import unnamed.TrialCourseViewModel;

public abstract class ItemPageTrialCourseItemBinding extends ViewDataBinding {

  @Bindable
  protected TrialCourseViewModel mViewModel;

  /**
   * No view references are passed up. _localFieldCount sizes the superclass table of observable
   * registrations.
   */
  protected ItemPageTrialCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrialCourseViewModel viewModel);

  @Nullable
  public TrialCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemPageTrialCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageTrialCourseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPageTrialCourseItemBinding)bind(component, view, R.layout.item_page_trial_course_item);
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned in both
   * cases.
   */
  @NonNull
  public static ItemPageTrialCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPageTrialCourseItemBinding)inflateInternal(inflater, R.layout.item_page_trial_course_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned detached, and layout parameters from a
   * parent are not applied.
   */
  @NonNull
  public static ItemPageTrialCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPageTrialCourseItemBinding)inflateInternal(inflater, R.layout.item_page_trial_course_item, null, false, component);
  }
}
