/*
 * Declares the binding for the student selection dialog layout. It holds the title text view and
 * the view model variable, and offers static entry points that either inflate that layout or
 * attach to a view already inflated from it. Entry points without a component argument pass the
 * default binding component. The concrete subclass supplies setViewModel and the logic that
 * refreshes the views.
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
import com.fenroto.core.dialog.studentselect.StudentSelectViewModel;

public abstract class DialogStudentSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Protected so the concrete subclass can write it in setViewModel; getViewModel only reads it
   * back, and it stays null until a view model is set.
   */
  @Bindable
  protected StudentSelectViewModel mViewModel;

  protected DialogStudentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * The subclass implementation stores the model, marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StudentSelectViewModel viewModel);

  @Nullable
  public StudentSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout; with a non-null root and attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogStudentSelectBinding>inflateInternal(inflater, R.layout.dialog_student_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent until the caller adds it to
    // one.
    return ViewDataBinding.<DialogStudentSelectBinding>inflateInternal(inflater, R.layout.dialog_student_select, null, false, component);
  }

  public static DialogStudentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogStudentSelectBinding)bind(component, view, R.layout.dialog_student_select);
  }
}
