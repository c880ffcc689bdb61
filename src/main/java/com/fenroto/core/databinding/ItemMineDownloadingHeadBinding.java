/*
 * Abstract binding for the item_mine_downloading_head layout: it holds the bindable view model and
 * offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those hand the
 * layout resource to ViewDataBinding, which builds the concrete binding; a subclass supplies
 * setViewModel.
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

import unnamed.ItemMineDownloadingHeadViewModel;

public abstract class ItemMineDownloadingHeadBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ItemMineDownloadingHeadViewModel mViewModel;

  protected ItemMineDownloadingHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding in this document only stores the reference.
   */
  public abstract void setViewModel(@Nullable ItemMineDownloadingHeadViewModel viewModel);

  @Nullable
  public ItemMineDownloadingHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineDownloadingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDownloadingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDownloadingHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineDownloadingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemMineDownloadingHeadBinding>inflateInternal(inflater, R.layout.item_mine_downloading_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineDownloadingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view.
    return ViewDataBinding.<ItemMineDownloadingHeadBinding>inflateInternal(inflater, R.layout.item_mine_downloading_head, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineDownloadingHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_mine_downloading_head layout and returns the binding for
    // it.
    return (ItemMineDownloadingHeadBinding)bind(component, view, R.layout.item_mine_downloading_head);
  }
}
