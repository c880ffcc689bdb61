/*
 * Declares the binding type for the item_message_center_head layout, whose single bindable
 * variable is a MessageCenterHeadViewModel. All inflate and bind overloads reduce to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_message_center_head. The short
 * overloads pass DataBindingUtil's default component, and a subclass must implement setViewModel.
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

import unnamed.MessageCenterHeadViewModel;

public abstract class ItemMessageCenterHeadBinding extends ViewDataBinding {
  @Bindable
  protected MessageCenterHeadViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete subclass will
   * register.
   */
  protected ItemMessageCenterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageCenterHeadViewModel viewModel);

  @Nullable
  public MessageCenterHeadViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMessageCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the header view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageCenterHeadBinding>inflateInternal(inflater, R.layout.item_message_center_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the
    // returned root in a container.
    return ViewDataBinding.<ItemMessageCenterHeadBinding>inflateInternal(inflater, R.layout.item_message_center_head, null, false, component);
  }

  public static ItemMessageCenterHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message_center_head layout, and the binding found or
    // created for it is cast to this type.
    return (ItemMessageCenterHeadBinding)bind(component, view, R.layout.item_message_center_head);
  }
}
