/*
 * Declares the abstract binding for the item_page_nav layout, exposing a NavItemViewModel that a
 * concrete binding's setViewModel assigns. Plain factories pass DataBindingUtil's default
 * component to deprecated overloads that take an explicit component. Those overloads inflate or
 * bind R.layout.item_page_nav.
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

import unnamed.NavItemViewModel;

public abstract class ItemPageNavBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel and assigned only through setViewModel.
   */
  @Bindable
  protected NavItemViewModel mViewModel;

  protected ItemPageNavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NavItemViewModel viewModel);

  @Nullable
  public NavItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageNavBinding>inflateInternal(inflater, R.layout.item_page_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemPageNavBinding>inflateInternal(inflater, R.layout.item_page_nav, null, false, component);
  }

  public static ItemPageNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the component may be null and is passed
    // through as is.
    return (ItemPageNavBinding)bind(component, view, R.layout.item_page_nav);
  }
}
