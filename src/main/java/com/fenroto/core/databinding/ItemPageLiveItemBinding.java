/*
 * Declares the abstract binding for item_page_live_item. It holds a LiveCourseViewModel that the
 * concrete binding's setViewModel fills and getViewModel returns, and its factories inflate or
 * bind that layout with DataBindingUtil's default component.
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

import unnamed.LiveCourseViewModel;

/**
 * Base binding for the item_page_live_item layout: one live card (status icon, title, time, teacher, action).
 */
public abstract class ItemPageLiveItemBinding extends ViewDataBinding {
  /**
   * Named viewModel rather than mViewModel; the concrete binding assigns it directly before
   * marking its dirty bit.
   */
  @Bindable
  protected LiveCourseViewModel viewModel;

  protected ItemPageLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LiveCourseViewModel viewModel);

  @Nullable
  public LiveCourseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPageLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_page_live_item and, when attachToRoot is true, adds the root view to
    // root.
    return ViewDataBinding.<ItemPageLiveItemBinding>inflateInternal(inflater, R.layout.item_page_live_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPageLiveItemBinding bind(@NonNull View view) {
    return (ItemPageLiveItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_page_live_item);
  }
}
