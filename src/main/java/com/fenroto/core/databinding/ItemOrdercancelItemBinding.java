/*
 * Declares the binding for the item_ordercancel_item layout around a bindable
 * OrderCancelItemViewModel, with no view fields of its own and setViewModel left to a subclass.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. Those overloads create or attach the binding through
 * ViewDataBinding using this layout id.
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

import unnamed.OrderCancelItemViewModel;

public abstract class ItemOrdercancelItemBinding extends ViewDataBinding {
  @Bindable
  protected OrderCancelItemViewModel viewModel;

  protected ItemOrdercancelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is chosen by the subclass and passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public OrderCancelItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable OrderCancelItemViewModel orderCancelItemViewModel);

  @NonNull
  public static ItemOrdercancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrdercancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrdercancelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrdercancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null only when attachToRoot is false; when it is true, the inflated view is
    // added to root.
    return ViewDataBinding.<ItemOrdercancelItemBinding>inflateInternal(inflater, R.layout.item_ordercancel_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOrdercancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching the view anywhere.
    return ViewDataBinding.<ItemOrdercancelItemBinding>inflateInternal(inflater, R.layout.item_ordercancel_item, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemOrdercancelItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from item_ordercancel_item and casts the result to this type.
    return (ItemOrdercancelItemBinding)bind(bindingComponent, view, R.layout.item_ordercancel_item);
  }
}
