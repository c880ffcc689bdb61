/*
 * Declares the abstract binding for the book page layout, exposing its RecyclerView and a
 * protected BookListViewModel that the concrete subclass fills through setViewModel. The static
 * inflate and bind overloads all resolve to the page_book_item layout and differ only in parent
 * handling and in whether the default binding component is used.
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

import unnamed.BookListViewModel;

public abstract class PageBookItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BookListViewModel viewModel;

  protected PageBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BookListViewModel viewModel);

  @Nullable
  public BookListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PageBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or attachToRoot false returns the page view detached from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_book_item, null, false, component);
  }

  public static PageBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageBookItemBinding)bind(component, view, R.layout.page_book_item);
  }
}
