/*
 * Declares the binding type for the item_trial_teacherdescription_course_item layout, which holds
 * a single TrialCourseDetailPresenter2 variable and exposes no child views. Every static inflate
 * and bind method resolves to the same layout resource and returns this abstract type. The
 * concrete subclass supplies setViewModel, and getViewModel reads back the protected field that
 * the subclass writes.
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

import unnamed.TrialCourseDetailPresenter2;

public abstract class ItemTrialTeacherdescriptionCourseItemBinding extends ViewDataBinding {
  /**
   * Marked bindable so property-change notifications under BR.viewModel can refer to it; it stays
   * null until a subclass setter stores a value.
   */
  @Bindable
  protected TrialCourseDetailPresenter2 viewModel;

  protected ItemTrialTeacherdescriptionCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrialCourseDetailPresenter2 viewModel);

  @Nullable
  public TrialCourseDetailPresenter2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTrialTeacherdescriptionCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialTeacherdescriptionCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource; when attachToRoot is false the root only supplies layout
    // parameters, and a null root leaves the view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trial_teacherdescription_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrialTeacherdescriptionCourseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialTeacherdescriptionCourseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trial_teacherdescription_course_item, null, false, component);
  }

  public static ItemTrialTeacherdescriptionCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialTeacherdescriptionCourseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (ItemTrialTeacherdescriptionCourseItemBinding)bind(component, view, R.layout.item_trial_teacherdescription_course_item);
  }
}
