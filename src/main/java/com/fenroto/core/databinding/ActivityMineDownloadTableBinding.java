/*
 * Exposes the list container, recycler view and toolbar of the activity_mine_download_table
 * layout, together with a MineDownloadTableViewModel slot. Its static factories inflate that
 * layout or bind an existing view through ViewDataBinding.inflateInternal and the base bind call.
 * Subclasses implement setViewModel and perform all view updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;

public abstract class ActivityMineDownloadTableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getViewModel; the subclass's setViewModel assigns it and triggers a rebind.
   */
  @Bindable
  protected MineDownloadTableViewModel viewModel;

  /**
   * The views are passed in already resolved from the inflated hierarchy; _localFieldCount tells
   * the base how many observables the subclass tracks.
   */
  protected ActivityMineDownloadTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout listContainer, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineDownloadTableViewModel viewModel);

  @Nullable
  public MineDownloadTableViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMineDownloadTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so the four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineDownloadTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDownloadTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root without adding it to any ViewGroup.
    return ViewDataBinding.<ActivityMineDownloadTableBinding>inflateInternal(inflater, R.layout.activity_mine_download_table, null, false, component);
  }

  public static ActivityMineDownloadTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDownloadTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineDownloadTableBinding>inflateInternal(inflater, R.layout.activity_mine_download_table, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMineDownloadTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, expecting the view to have been inflated from
    // activity_mine_download_table.
    return (ActivityMineDownloadTableBinding)bind(component, view, R.layout.activity_mine_download_table);
  }
}
