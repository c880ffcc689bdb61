/*
 * Gives a typed entry point to the item_downloaded_item layout bound to a
 * DownloadedCoursePresenter. Each bind and inflate overload falls through to the library's bind or
 * inflateInternal with that layout id and casts the result. The concrete subclass implements
 * setViewModel, and getViewModel returns the last presenter it stored.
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

import unnamed.DownloadedCoursePresenter;

public abstract class ItemDownloadedItemBinding extends ViewDataBinding {
  @Bindable
  protected DownloadedCoursePresenter viewModel;

  protected ItemDownloadedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemDownloadedItemBinding bind(@NonNull View view) {
    // Binds an already inflated item_downloaded_item root using the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new row is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public DownloadedCoursePresenter getViewModel() {
    return viewModel;
  }

  /**
   * The concrete binding stores the presenter, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DownloadedCoursePresenter viewModel);

  @Deprecated
  public static ItemDownloadedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_downloaded_item.
    return (ItemDownloadedItemBinding)bind(component, view, R.layout.item_downloaded_item);
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDownloadedItemBinding)inflateInternal(inflater, R.layout.item_downloaded_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attaching leaves the root detached and without
    // parent layout parameters.
    return (ItemDownloadedItemBinding)inflateInternal(inflater, R.layout.item_downloaded_item, null, false, component);
  }
}
