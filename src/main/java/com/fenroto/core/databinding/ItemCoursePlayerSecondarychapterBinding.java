/*
 * Declares the binding type for the second-level chapter row and the ways to get one: the inflate
 * overloads build the view tree from R.layout.item_course_player_secondarychapter, and bind wraps
 * a root that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and uses DataBindingUtil's default component when none
 * is passed. The row's state is the protected mViewModel field, which the subclass's setViewModel
 * writes and getViewModel returns.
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

import unnamed.CoursePlayerItemViewModel;

/**
 * Abstract binding for item_course_player_secondarychapter, a second-level chapter row of the player's lesson list.
 */
public abstract class ItemCoursePlayerSecondarychapterBinding extends ViewDataBinding {
  @Bindable
  protected CoursePlayerItemViewModel mViewModel;

  protected ItemCoursePlayerSecondarychapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CoursePlayerItemViewModel viewModel);

  @Nullable
  public CoursePlayerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCoursePlayerSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursePlayerSecondarychapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayerSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePlayerSecondarychapterBinding>inflateInternal(inflater, R.layout.item_course_player_secondarychapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayerSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePlayerSecondarychapterBinding>inflateInternal(inflater, R.layout.item_course_player_secondarychapter, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_course_player_secondarychapter layout, because
   * the result is cast to this type.
   */
  public static ItemCoursePlayerSecondarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePlayerSecondarychapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePlayerSecondarychapterBinding)bind(component, view, R.layout.item_course_player_secondarychapter);
  }
}
