/*
 * Gives callers a typed handle on the item_downloaded_head layout. The static bind and inflate
 * helpers pass the library's default component, or a caller-supplied one, to the data binding base
 * class and cast the result to this type. The concrete subclass supplies setViewModel, and
 * getViewModel reads back whatever that subclass stored.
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

public abstract class ItemDownloadedHeadBinding extends ViewDataBinding {
  @Bindable
  protected DownloadedHeadViewModel viewModel;

  protected ItemDownloadedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemDownloadedHeadBinding bind(@NonNull View view) {
    // The view must be the root of an item_downloaded_head layout, because the two-argument form
    // binds against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DownloadedHeadViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to the concrete binding, which decides whether storing a new value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DownloadedHeadViewModel viewModel);

  @Deprecated
  public static ItemDownloadedHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDownloadedHeadBinding)bind(component, view, R.layout.item_downloaded_head);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDownloadedHeadBinding)inflateInternal(inflater, R.layout.item_downloaded_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // attached.
    return (ItemDownloadedHeadBinding)inflateInternal(inflater, R.layout.item_downloaded_head, null, false, component);
  }
}
