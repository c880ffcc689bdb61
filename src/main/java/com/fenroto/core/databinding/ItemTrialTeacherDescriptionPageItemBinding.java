/*
 * Declares the typed binding for the trial course teacher description item. It stores the bound
 * TrialTeacherDescriptionViewModel and leaves setViewModel and all view updates to a generated
 * subclass. Each inflate overload ends in inflateInternal with the
 * item_trial_teacher_description_page_item layout, and the shorter forms fill in DataBindingUtil's
 * default component. bind attaches a binding to a view already inflated from that layout.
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

import unnamed.TrialTeacherDescriptionViewModel;

/**
 * Abstract binding for item_trial_teacher_description_page_item, the trial course's 师资介绍 page,
 * backed by a TrialTeacherDescriptionViewModel.
 */
public abstract class ItemTrialTeacherDescriptionPageItemBinding extends ViewDataBinding {
  @Bindable
  protected TrialTeacherDescriptionViewModel mViewModel;

  protected ItemTrialTeacherDescriptionPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrialTeacherDescriptionViewModel viewModel);

  @Nullable
  public TrialTeacherDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrialTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrialTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrialTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrialTeacherDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_trial_teacher_description_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrialTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrialTeacherDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_trial_teacher_description_page_item, null, false, component);
  }

  public static ItemTrialTeacherDescriptionPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialTeacherDescriptionPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_trial_teacher_description_page_item
    // layout.
    return (ItemTrialTeacherDescriptionPageItemBinding)bind(component, view, R.layout.item_trial_teacher_description_page_item);
  }
}
