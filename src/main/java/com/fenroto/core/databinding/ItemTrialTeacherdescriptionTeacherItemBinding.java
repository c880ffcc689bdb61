/*
 * Declares the abstract binding for the teacher item layout. The concrete subclass passes the
 * avatar view into the constructor and implements setViewModel, while getViewModel returns the
 * protected field it writes. Every inflate and bind overload ends at the same layout resource id,
 * and the variants without a component forward to the ones that take an explicit component, using
 * the default.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.TeacherItemViewModel2;

/**
 * Binding for the item_trial_teacherdescription_teacher_item layout. It exposes the avatar
 * ImageView and the TeacherItemViewModel2 variable.
 */
public abstract class ItemTrialTeacherdescriptionTeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @Bindable
  protected TeacherItemViewModel2 viewModel;

  protected ItemTrialTeacherdescriptionTeacherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setViewModel(@Nullable TeacherItemViewModel2 viewModel);

  @Nullable
  public TeacherItemViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTrialTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is null or attachToRoot is false, the inflated view is returned without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trial_teacherdescription_teacher_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrialTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trial_teacherdescription_teacher_item, null, false, component);
  }

  public static ItemTrialTeacherdescriptionTeacherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialTeacherdescriptionTeacherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view against this layout id and casts it to this type.
    return (ItemTrialTeacherdescriptionTeacherItemBinding)bind(component, view, R.layout.item_trial_teacherdescription_teacher_item);
  }
}
