/*
 * Declares the typed binding for the item_page_trial_course_head layout. It holds a
 * MainViewModelWrapper, exposes no child views, and leaves setViewModel to the concrete subclass.
 * Each bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with this
 * layout id. It substitutes the default binding component when none is passed, and casts the
 * result to this type.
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

import unnamed.MainViewModelWrapper;

public abstract class ItemPageTrialCourseHeadBinding extends ViewDataBinding {

  @Bindable
  protected MainViewModelWrapper mViewModel;

  /**
   * No child view references are passed in. _localFieldCount sets how many observable slots the
   * superclass tracks.
   */
  protected ItemPageTrialCourseHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainViewModelWrapper viewModel);

  @Nullable
  public MainViewModelWrapper getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemPageTrialCourseHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageTrialCourseHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPageTrialCourseHeadBinding)bind(component, view, R.layout.item_page_trial_course_head);
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned either way.
   */
  @NonNull
  public static ItemPageTrialCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPageTrialCourseHeadBinding)inflateInternal(inflater, R.layout.item_page_trial_course_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to
   * anything.
   */
  @NonNull
  public static ItemPageTrialCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPageTrialCourseHeadBinding)inflateInternal(inflater, R.layout.item_page_trial_course_head, null, false, component);
  }
}
