/*
 * Declares the binding for item_purchased_body. It exposes the layout's RecyclerView as a public
 * final field and holds a PurchasedBodyViewModel in mViewModel. The subclass passes the located
 * RecyclerView to the constructor and supplies the setter, while the static factories inflate or
 * bind against that layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.PurchasedBodyViewModel;

public abstract class ItemPurchasedBodyBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PurchasedBodyViewModel mViewModel;

  protected ItemPurchasedBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PurchasedBodyViewModel viewModel);

  @Nullable
  public PurchasedBodyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPurchasedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the component-taking form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchasedBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchasedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedBodyBinding>inflateInternal(inflater, R.layout.item_purchased_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPurchasedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ItemPurchasedBodyBinding>inflateInternal(inflater, R.layout.item_purchased_body, null, false, component);
  }

  public static ItemPurchasedBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasedBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and narrows the base result to this type.
    return (ItemPurchasedBodyBinding)bind(component, view, R.layout.item_purchased_body);
  }
}
