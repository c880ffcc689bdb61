/*
 * Binds the page_syncpractice_item layout, exposing its RecyclerView and holding the
 * SyncPracticeItemViewModel it shows. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Those without a component argument
 * pass DataBindingUtil's default one. getViewModel reads the protected @Bindable field, and a
 * subclass must implement setViewModel to store a model.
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

import unnamed.SyncPracticeItemViewModel;

public abstract class PageSyncpracticeItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel assigns it, so getViewModel may return null.
   */
  @Bindable
  protected SyncPracticeItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The
   * RecyclerView arrives already located in the inflated hierarchy.
   */
  protected PageSyncpracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SyncPracticeItemViewModel viewModel);

  @Nullable
  public SyncPracticeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PageSyncpracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so this overload and the four-argument one
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageSyncpracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSyncpracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<PageSyncpracticeItemBinding>inflateInternal(inflater, R.layout.page_syncpractice_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageSyncpracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not applied until the caller adds it
    // to a container.
    return ViewDataBinding.<PageSyncpracticeItemBinding>inflateInternal(inflater, R.layout.page_syncpractice_item, null, false, component);
  }

  public static PageSyncpracticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageSyncpracticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from page_syncpractice_item.
    return (PageSyncpracticeItemBinding)bind(component, view, R.layout.page_syncpractice_item);
  }
}
