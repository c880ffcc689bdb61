/*
 * Declares the typed binding for the item_page_feature1 layout, carrying a Feature1ViewModel
 * variable but exposing no views. setViewModel and the rebinding logic live in the concrete
 * subclass. The static inflate and bind overloads all use layout item_page_feature1, and the short
 * forms supply DataBindingUtil's default component.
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

import unnamed.Feature1ViewModel;

public abstract class ItemPageFeature1Binding extends ViewDataBinding {
  /**
   * Exposed through getViewModel. Only setViewModel marks the binding dirty, so writing this field
   * directly refreshes nothing.
   */
  @Bindable
  protected Feature1ViewModel viewModel;

  /**
   * _localFieldCount sizes the listener slot table. The subclass passes 2.
   */
  protected ItemPageFeature1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Feature1ViewModel viewModel);

  @Nullable
  public Feature1ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPageFeature1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument overload, which attaches to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageFeature1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageFeature1Binding>inflateInternal(inflater, R.layout.item_page_feature1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageFeature1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageFeature1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemPageFeature1Binding>inflateInternal(inflater, R.layout.item_page_feature1, null, false, component);
  }

  public static ItemPageFeature1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageFeature1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from item_page_feature1.
    return (ItemPageFeature1Binding)bind(component, view, R.layout.item_page_feature1);
  }
}
