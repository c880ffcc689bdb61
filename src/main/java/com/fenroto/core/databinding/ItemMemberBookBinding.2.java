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
 * Base binding for the item_member_book layout. The generated subclass pushes the fields of
 * viewModel into the row's views.
 */
public abstract class ItemMemberBookBinding extends ViewDataBinding {
  @Bindable
  protected BookItemViewModel viewModel;

  protected ItemMemberBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BookItemViewModel viewModel);

  @Nullable
  public BookItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies
    // LayoutParams and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBookBinding>inflateInternal(inflater, R.layout.item_member_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element produce no LayoutParams until the
    // view is added somewhere.
    return ViewDataBinding.<ItemMemberBookBinding>inflateInternal(inflater, R.layout.item_member_book, null, false, component);
  }

  public static ItemMemberBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_member_book layout.
    return (ItemMemberBookBinding)bind(component, view, R.layout.item_member_book);
  }
}
