/*
 * Declares the page_live_table_list binding: a RecyclerView and a SmartRefreshLayout as final
 * fields, plus a bindable LiveTableListViewModel stored by the subclass's setViewModel. Every
 * static helper ends in inflateInternal or the base bind with the page_live_table_list layout id.
 * The overloads without a component use the default one from DataBindingUtil.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.LiveTableListViewModel;

public abstract class PageLiveTableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected LiveTableListViewModel mViewModel;

  /**
   * The subclass passes both views from the mapped view array, and _localFieldCount sizes the base
   * class's observable slots.
   */
  protected PageLiveTableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable LiveTableListViewModel viewModel);

  @Nullable
  public LiveTableListViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static PageLiveTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageLiveTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PageLiveTableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageLiveTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageLiveTableListBinding>inflateInternal(inflater, R.layout.page_live_table_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageLiveTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<PageLiveTableListBinding>inflateInternal(inflater, R.layout.page_live_table_list, null, false, component);
  }

  @Deprecated
  public static PageLiveTableListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the page_live_table_list layout id, so the view must come from that
    // layout.
    return (PageLiveTableListBinding)bind(component, view, R.layout.page_live_table_list);
  }
}
