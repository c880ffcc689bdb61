/*
 * Declares the binding type for the item_combo_teacher_page_item layout, holding a
 * ComboTeacherPageViewModel whose teacher list fills the page. The static inflate methods build
 * the layout, and bind wraps a view tree already built from it. Each route hands the layout id and
 * a binding component to ViewDataBinding, which returns the concrete subclass.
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

import unnamed.ComboTeacherPageViewModel;

/**
 * Abstract binding for item_combo_teacher_page_item, the combo's 师资介绍 page, backed by a
 * ComboTeacherPageViewModel.
 */
public abstract class ItemComboTeacherPageItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until set, and
   * while it is null the list gets no items.
   */
  @Bindable
  protected ComboTeacherPageViewModel mViewModel;

  protected ItemComboTeacherPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind of the list adapter.
   */
  public abstract void setViewModel(@Nullable ComboTeacherPageViewModel viewModel);

  @Nullable
  public ComboTeacherPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemComboTeacherPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ItemComboTeacherPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ItemComboTeacherPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboTeacherPageItemBinding>inflateInternal(inflater, R.layout.item_combo_teacher_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComboTeacherPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComboTeacherPageItemBinding>inflateInternal(inflater, R.layout.item_combo_teacher_page_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemComboTeacherPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboTeacherPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComboTeacherPageItemBinding)bind(component, view, R.layout.item_combo_teacher_page_item);
  }
}
