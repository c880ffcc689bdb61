/*
 * Abstract binding for the channel item layout. It holds the ChannelItemViewModel in the @Bindable
 * mViewModel for the concrete subclass to set through setViewModel, and getViewModel returns it.
 * The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking forms, which call inflateInternal or bind with
 * R.layout.item_channel_item.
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

import unnamed.ChannelItemViewModel;

public abstract class ItemChannelItemBinding extends ViewDataBinding {
  @Bindable
  protected ChannelItemViewModel mViewModel;

  protected ItemChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass can mark its dirty state and request a rebind along with storing
   * the field.
   */
  public abstract void setViewModel(@Nullable ChannelItemViewModel viewModel);

  @Nullable
  public ChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers without a custom DataBindingComponent still
    // get one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChannelItemBinding>inflateInternal(inflater, R.layout.item_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<ItemChannelItemBinding>inflateInternal(inflater, R.layout.item_channel_item, null, false, component);
  }

  public static ItemChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_channel_item.
    return (ItemChannelItemBinding)bind(component, view, R.layout.item_channel_item);
  }
}
