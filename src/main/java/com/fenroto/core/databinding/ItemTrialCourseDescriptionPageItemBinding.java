/*
 * Declares the typed binding for the trial course description item. It holds the description
 * TextView and the bound view model, and leaves setViewModel and the actual view updates to a
 * generated subclass. Each inflate overload ends in one inflateInternal call with this layout id
 * and a binding component; the forms without a component pass DataBindingUtil's default. bind
 * attaches a binding to a view that was already inflated from the same layout.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.TrialCourseDescriptionViewModel;

/**
 * Abstract binding for item_trial_course_description_page_item, the trial course's 课程介绍 page. The
 * description TextView is exposed publicly; the scroll container is not.
 */
public abstract class ItemTrialCourseDescriptionPageItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass constructor from the mapped views; it is the view the decoded HTML
   * description is written into.
   */
  @NonNull
  public final TextView description;

  @Bindable
  protected TrialCourseDescriptionViewModel mViewModel;

  protected ItemTrialCourseDescriptionPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  public abstract void setViewModel(@Nullable TrialCourseDescriptionViewModel viewModel);

  @Nullable
  public TrialCourseDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrialCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate path ends in the same inflateInternal
    // call with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrialCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrialCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrialCourseDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_trial_course_description_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrialCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrialCourseDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_trial_course_description_page_item, null, false, component);
  }

  public static ItemTrialCourseDescriptionPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialCourseDescriptionPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrialCourseDescriptionPageItemBinding)bind(component, view, R.layout.item_trial_course_description_page_item);
  }
}
