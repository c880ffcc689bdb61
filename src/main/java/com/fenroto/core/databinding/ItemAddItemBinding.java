/*
 * Declares the typed binding for the item_add_item layout and keeps the AddItemViewModel that a
 * subclass sets through setViewModel. The static inflate overloads, one pair with a parent and one
 * pair without, and the bind pair all end in ViewDataBinding with this layout id.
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

import unnamed.AddItemViewModel;

public abstract class ItemAddItemBinding extends ViewDataBinding {
  @Bindable
  protected AddItemViewModel mViewModel;

  protected ItemAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddItemViewModel viewModel);

  @Nullable
  public AddItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. When attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ItemAddItemBinding>inflateInternal(inflater, R.layout.item_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the layout params of the XML root are not resolved against
    // any container.
    return ViewDataBinding.<ItemAddItemBinding>inflateInternal(inflater, R.layout.item_add_item, null, false, component);
  }

  public static ItemAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_add_item.
    return (ItemAddItemBinding)bind(component, view, R.layout.item_add_item);
  }
}
