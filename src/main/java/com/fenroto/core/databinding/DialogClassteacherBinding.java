/*
 * Gives typed access to the dialog_classteacher layout and its single bindable view model. Every
 * static bind and inflate overload ends in the base ViewDataBinding bind or inflateInternal call
 * with that layout id, using DataBindingUtil's default component when the caller passes none, and
 * casts the result. setViewModel is left to the concrete subclass, which stores into the shared
 * viewModel field that getViewModel reads.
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

import unnamed.ClassTeacherViewModel;

public abstract class DialogClassteacherBinding extends ViewDataBinding {
  /**
   * Marked bindable so that notifyPropertyChanged with the viewModel id reaches property
   * listeners. It is written only through the subclass setter.
   */
  @Bindable
  protected ClassTeacherViewModel viewModel;

  protected DialogClassteacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClassTeacherViewModel viewModel);

  @Nullable
  public ClassTeacherViewModel getViewModel() {
    return viewModel;
  }

  public static DialogClassteacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassteacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_classteacher. bind does not
    // inflate; it attaches to an existing view tree.
    return (DialogClassteacherBinding)bind(component, view, R.layout.dialog_classteacher);
  }

  @NonNull
  public static DialogClassteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClassteacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogClassteacherBinding)inflateInternal(inflater, R.layout.dialog_classteacher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogClassteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return (DialogClassteacherBinding)inflateInternal(inflater, R.layout.dialog_classteacher, null, false, component);
  }
}
