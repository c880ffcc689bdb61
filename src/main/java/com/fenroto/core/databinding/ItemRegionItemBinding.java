/*
 * Declares the typed binding for the region list item layout. It holds the bound
 * RegionItemViewModel and offers static inflate and bind entry points that resolve
 * R.layout.item_region_item and hand off to ViewDataBinding. A concrete subclass supplies
 * setViewModel and the actual view updates.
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

import unnamed.RegionItemViewModel;

public abstract class ItemRegionItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it is null until a
   * view model is set.
   */
  @Bindable
  protected RegionItemViewModel mViewModel;

  protected ItemRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RegionItemViewModel viewModel);

  @Nullable
  public RegionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component. Every inflate path
    // ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionItemBinding>inflateInternal(inflater, R.layout.item_region_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionItemBinding>inflateInternal(inflater, R.layout.item_region_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one. The cast expects the view
   * to come from item_region_item.
   */
  public static ItemRegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegionItemBinding)bind(component, view, R.layout.item_region_item);
  }
}
