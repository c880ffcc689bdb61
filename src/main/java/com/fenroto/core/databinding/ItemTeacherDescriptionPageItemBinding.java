/*
 * Declares the data-binding base for the teacher description page item: it holds a
 * TeacherDescriptionViewModel in mViewModel and offers static factories that inflate
 * item_teacher_description_page_item or bind an already inflated view. Each non-deprecated factory
 * fills in the default binding component and delegates to a deprecated overload, which passes the
 * layout id to ViewDataBinding. A subclass implements setViewModel and must store into mViewModel
 * for getViewModel to return it.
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

import unnamed.TeacherDescriptionViewModel;

/**
 * Abstract binding for item_teacher_description_page_item, the 师资介绍 page, backed by a
 * TeacherDescriptionViewModel.
 */
public abstract class ItemTeacherDescriptionPageItemBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected TeacherDescriptionViewModel mViewModel;

  protected ItemTeacherDescriptionPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TeacherDescriptionViewModel viewModel);

  @Nullable
  public TeacherDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_teacher_description_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTeacherDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and not attached, so the
    // caller adds the root view itself.
    return ViewDataBinding.<ItemTeacherDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_teacher_description_page_item, null, false, component);
  }

  public static ItemTeacherDescriptionPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherDescriptionPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this view under the given layout id and casts the result to this type.
    return (ItemTeacherDescriptionPageItemBinding)bind(component, view, R.layout.item_teacher_description_page_item);
  }
}
