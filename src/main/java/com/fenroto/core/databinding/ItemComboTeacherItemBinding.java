/*
 * Declares the binding type for one item_combo_teacher_item row, holding a
 * ComboCourseEntity.TeacherListDTO as its model. The static inflate methods build the layout, with
 * or without a parent, and bind wraps a view already built from it. Each route hands the layout id
 * and a binding component to ViewDataBinding, which returns the concrete subclass.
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
import com.fenroto.core.entity.ComboCourseEntity;

/**
 * Abstract binding for item_combo_teacher_item, one teacher row of the combo's 师资介绍 page.
 */
public abstract class ItemComboTeacherItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until set.
   */
  @Bindable
  protected ComboCourseEntity.TeacherListDTO mViewModel;

  protected ItemComboTeacherItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the DTO and schedule a rebind of both texts. Passing null clears them.
   */
  public abstract void setViewModel(@Nullable ComboCourseEntity.TeacherListDTO viewModel);

  @Nullable
  public ComboCourseEntity.TeacherListDTO getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemComboTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root view itself.
   */
  @NonNull
  public static ItemComboTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ItemComboTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboTeacherItemBinding>inflateInternal(inflater, R.layout.item_combo_teacher_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComboTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComboTeacherItemBinding>inflateInternal(inflater, R.layout.item_combo_teacher_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemComboTeacherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboTeacherItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComboTeacherItemBinding)bind(component, view, R.layout.item_combo_teacher_item);
  }
}
