/*
 * Declares the binding type for the downloaded-list header layout. It holds a
 * DownloadedHeadViewModel field and offers static inflate and bind factories that create the
 * layout or attach to an existing view, casting the result to this type.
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

import unnamed.DownloadedHeadViewModel;

public abstract class ItemMineDownloadedHeadBinding extends ViewDataBinding {
  /**
   * Set by the concrete binding's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected DownloadedHeadViewModel mViewModel;

  protected ItemMineDownloadedHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DownloadedHeadViewModel viewModel);

  @Nullable
  public DownloadedHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component; attachToParent decides whether the new
    // root joins parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding the framework builds; the cast assumes it maps to this
    // class.
    return (ItemMineDownloadedHeadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mine_downloaded_head, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMineDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view tree.
    return (ItemMineDownloadedHeadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mine_downloaded_head, null, false, component);
  }

  public static ItemMineDownloadedHeadBinding bind(@NonNull View view) {
    // For a view already inflated from item_mine_downloaded_head, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineDownloadedHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMineDownloadedHeadBinding) ViewDataBinding.bind(component, view,
        R.layout.item_mine_downloaded_head);
  }
}
