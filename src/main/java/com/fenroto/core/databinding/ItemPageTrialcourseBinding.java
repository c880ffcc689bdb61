/*
 * Declares the view binding for the item_page_trialcourse layout. Static inflate and bind
 * factories produce an instance tied to that layout, and the instance holds a
 * TrialCourseItemViewModel in mViewModel. The setter is abstract, so marking the binding dirty and
 * rebinding are left to the subclass, while the getter returns the stored field.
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

import unnamed.TrialCourseItemViewModel;

public abstract class ItemPageTrialcourseBinding extends ViewDataBinding {
  @Bindable
  protected TrialCourseItemViewModel mViewModel;

  protected ItemPageTrialcourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrialCourseItemViewModel viewModel);

  @Nullable
  public TrialCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageTrialcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
    // defer to the component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageTrialcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageTrialcourseBinding>inflateInternal(inflater, R.layout.item_page_trialcourse, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPageTrialcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached: root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ItemPageTrialcourseBinding>inflateInternal(inflater, R.layout.item_page_trialcourse, null, false, component);
  }

  public static ItemPageTrialcourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageTrialcourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of item_page_trialcourse and narrows the base result to this
    // type.
    return (ItemPageTrialcourseBinding)bind(component, view, R.layout.item_page_trialcourse);
  }
}
