/*
 * Abstract binding for the item_mine_downloading_item layout. It exposes that layout's TextView
 * and a bindable ItemMineDownloadingItemViewModel. The static inflate and bind overloads without a
 * component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass the layout resource to ViewDataBinding, and subclasses implement
 * setViewModel.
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

import unnamed.ItemMineDownloadingItemViewModel;

public abstract class ItemMineDownloadingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected ItemMineDownloadingItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the TextView is
   * passed in already located.
   */
  protected ItemMineDownloadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ItemMineDownloadingItemViewModel viewModel);

  @Nullable
  public ItemMineDownloadingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDownloadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<ItemMineDownloadingItemBinding>inflateInternal(inflater, R.layout.item_mine_downloading_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is left unattached.
    return ViewDataBinding.<ItemMineDownloadingItemBinding>inflateInternal(inflater, R.layout.item_mine_downloading_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineDownloadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_mine_downloading_item layout and returns the binding for
    // it.
    return (ItemMineDownloadingItemBinding)bind(component, view, R.layout.item_mine_downloading_item);
  }
}
