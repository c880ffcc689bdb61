/*
 * Declares the typed binding for the order-table book item layout. It exposes the line image and
 * status text views and holds the OrderTableBookViewModel. Its inflate and bind factories all end
 * in ViewDataBinding with R.layout.item_page_ordertable_book_item, while a subclass supplies
 * setViewModel and the view updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.OrderTableBookViewModel;

public abstract class ItemPageOrdertableBookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected OrderTableBookViewModel viewModel;

  protected ItemPageOrdertableBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView line, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.statusText = statusText;
  }

  /**
   * The implementation stores the model, sets its view-model dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderTableBookViewModel viewModel);

  @Nullable
  public OrderTableBookViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent and creates the view without a parent.
   */
  @NonNull
  public static ItemPageOrdertableBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageOrdertableBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageOrdertableBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which then only supplies layout
    // params.
    return ViewDataBinding.<ItemPageOrdertableBookItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_book_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPageOrdertableBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPageOrdertableBookItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_book_item, null, false, component);
  }

  public static ItemPageOrdertableBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageOrdertableBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects that layout's binding.
    return (ItemPageOrdertableBookItemBinding)bind(component, view, R.layout.item_page_ordertable_book_item);
  }
}
