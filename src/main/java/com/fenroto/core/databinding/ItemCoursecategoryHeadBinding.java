/*
 * Declares the binding type for the category head row. The inflate overloads without a component
 * fill in DataBindingUtil's default component and all funnel into inflateInternal with the head
 * layout. bind returns whatever binding the library maps to that layout for an existing view.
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

import unnamed.CourseTableItemViewModel2;

/**
 * This is the abstract binding for the item_coursecategory_head layout and holds the
 * CourseTableItemViewModel2 variable. The generated Impl subclass supplies setViewModel and the
 * view updates.
 */
public abstract class ItemCoursecategoryHeadBinding extends ViewDataBinding {
  @Bindable
  protected CourseTableItemViewModel2 viewModel;

  protected ItemCoursecategoryHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseTableItemViewModel2 viewModel);

  @Nullable
  public CourseTableItemViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCoursecategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursecategoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursecategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones forward here.
    return ViewDataBinding.<ItemCoursecategoryHeadBinding>inflateInternal(inflater, R.layout.item_coursecategory_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoursecategoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursecategoryHeadBinding>inflateInternal(inflater, R.layout.item_coursecategory_head, null, false, component);
  }

  public static ItemCoursecategoryHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursecategoryHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the head layout.
    return (ItemCoursecategoryHeadBinding)bind(component, view, R.layout.item_coursecategory_head);
  }
}
