/*
 * Declares the binding for item_purchased_head, which has no public view fields and holds a
 * PurchasedHeadViewModel in mViewModel. Static factories inflate or bind against that layout
 * resource, and the abstract setter is left to a subclass.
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

import unnamed.PurchasedHeadViewModel;

public abstract class ItemPurchasedHeadBinding extends ViewDataBinding {

  @Bindable
  protected PurchasedHeadViewModel mViewModel;

  protected ItemPurchasedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass watches; no views are passed
    // in.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PurchasedHeadViewModel viewModel);

  @Nullable
  public PurchasedHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPurchasedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
    // the component-taking forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchasedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchasedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedHeadBinding>inflateInternal(inflater, R.layout.item_purchased_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPurchasedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPurchasedHeadBinding>inflateInternal(inflater, R.layout.item_purchased_head, null, false, component);
  }

  public static ItemPurchasedHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasedHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and narrows the base result to this type.
    return (ItemPurchasedHeadBinding)bind(component, view, R.layout.item_purchased_head);
  }
}
