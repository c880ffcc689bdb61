/*
 * Abstract binding for the book row layout. It exposes no view fields, only the view model the
 * concrete subclass stores through setViewModel. All factory methods reach inflateInternal or bind
 * with R.layout.item_book_list, using the default component unless a component is passed.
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
import unnamed.BookItemViewModel;

/**
 * Base binding for a book row of the 图书 tab.
 */
public abstract class ItemBookListBinding extends ViewDataBinding {
  @Bindable
  protected BookItemViewModel viewModel;

  protected ItemBookListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed to ViewDataBinding, which sizes its observable registration
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() so callers without a custom component
    // still get one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemBookListBinding>inflateInternal(inflater, R.layout.item_book_list, root, attachToRoot, component);
  }

  public static ItemBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_book_list.
    return (ItemBookListBinding)bind(component, view, R.layout.item_book_list);
  }
}
