/*
 * Abstract binding for a chapter item layout that holds a CourseTab view model. It offers static
 * inflate and bind entry points that all resolve to R.layout.item_trial_courselist_rootchapter.
 * The non-deprecated overloads fill in the default binding component from DataBindingUtil and
 * delegate to the deprecated ones.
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

import unnamed.CourseTab;

public abstract class ItemTrialCourselistRootchapterBinding extends ViewDataBinding {

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) from the subclass reaches observers of this
   * binding.
   */
  @Bindable
  protected CourseTab mViewModel;

  protected ItemTrialCourselistRootchapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseTab viewModel);

  @Nullable
  public CourseTab getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrialCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrialCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ItemTrialCourselistRootchapterBinding>inflateInternal(inflater, R.layout.item_trial_courselist_rootchapter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourselistRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrialCourselistRootchapterBinding>inflateInternal(inflater, R.layout.item_trial_courselist_rootchapter, root, attachToRoot, component);
  }

  public static ItemTrialCourselistRootchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialCourselistRootchapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, since the created binding is cast to
    // this type.
    return (ItemTrialCourselistRootchapterBinding)bind(component, view, R.layout.item_trial_courselist_rootchapter);
  }
}
