/*
 * Declares the binding type for the downloaded-list item layout. It exposes the item's TextView as
 * a public field, holds a DownloadedItemViewModel, and offers static inflate and bind factories
 * that build the layout or attach to an existing view and cast the result to this type.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.DownloadedItemViewModel;

public abstract class ItemMineDownloadedItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete binding passes up.
   */
  @NonNull
  public final TextView itemTextView;

  @Bindable
  protected DownloadedItemViewModel mViewModel;

  /**
   * Subclasses pass the located TextView here along with their count of observed fields.
   */
  protected ItemMineDownloadedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextView = itemTextView;
  }

  /**
   * Implemented by the concrete binding, which decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable DownloadedItemViewModel viewModel);

  @Nullable
  public DownloadedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemMineDownloadedItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mine_downloaded_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMineDownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMineDownloadedItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mine_downloaded_item, null, false, component);
  }

  public static ItemMineDownloadedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDownloadedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated item_mine_downloaded_item view; the cast assumes
    // that layout maps to this class.
    return (ItemMineDownloadedItemBinding) ViewDataBinding.bind(component, view,
        R.layout.item_mine_downloaded_item);
  }
}
