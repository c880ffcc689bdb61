/*
 * Declares the data-binding base for the student select row: it keeps the row's
 * StudentItemViewModel and offers static factories that inflate item_student_select or bind an
 * existing view to it. The short inflate and bind overloads fill in the default binding component
 * and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. A
 * subclass implements setViewModel and must store into viewModel for getViewModel to return it.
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
import unnamed.StudentItemViewModel;

/**
 * Base binding for a row of the student select dialog.
 */
public abstract class ItemStudentSelectBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
   * binding pass.
   */
  @Bindable
  protected StudentItemViewModel viewModel;

  protected ItemStudentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StudentItemViewModel viewModel);

  @Nullable
  public StudentItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ItemStudentSelectBinding>inflateInternal(inflater, R.layout.item_student_select, root, attachToRoot, component);
  }

  public static ItemStudentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudentSelectBinding)bind(component, view, R.layout.item_student_select);
  }
}
