/*
 * Abstract binding for the channel header layout. It exposes no view fields, only the
 * ChannelHeadViewModel held in the @Bindable mViewModel, which the concrete subclass sets through
 * setViewModel. The four inflate overloads and two bind overloads differ only in whether a parent
 * and a component are given. The short forms fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the long forms, which call inflateInternal or bind with R.layout.item_channel_head.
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

import unnamed.ChannelHeadViewModel;

public abstract class ItemChannelHeadBinding extends ViewDataBinding {
  @Bindable
  protected ChannelHeadViewModel mViewModel;

  protected ItemChannelHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass can set its dirty bit and request a rebind along with storing
   * the field.
   */
  public abstract void setViewModel(@Nullable ChannelHeadViewModel viewModel);

  @Nullable
  public ChannelHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChannelHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChannelHeadBinding>inflateInternal(inflater, R.layout.item_channel_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view.
    return ViewDataBinding.<ItemChannelHeadBinding>inflateInternal(inflater, R.layout.item_channel_head, null, false, component);
  }

  public static ItemChannelHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_channel_head.
    return (ItemChannelHeadBinding)bind(component, view, R.layout.item_channel_head);
  }
}
