/*
 * Declares the typed binding for the item_add_head layout and holds the AddHeadViewModel for the
 * Impl subclass. Besides the usual inflate and bind pairs, it adds an inflate that takes no
 * parent. Every path ends in ViewDataBinding with this layout id.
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

import unnamed.AddHeadViewModel;

public abstract class ItemAddHeadBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and announced through BR.viewModel.
   */
  @Bindable
  protected AddHeadViewModel mViewModel;

  protected ItemAddHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddHeadViewModel viewModel);

  @Nullable
  public AddHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. With attachToRoot false, root
    // only lends layout params.
    return ViewDataBinding.<ItemAddHeadBinding>inflateInternal(inflater, R.layout.item_add_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent at all: the layout is inflated with a null root and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no root, the layout params of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ItemAddHeadBinding>inflateInternal(inflater, R.layout.item_add_head, null, false, component);
  }

  public static ItemAddHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_add_head for the cast to succeed.
    return (ItemAddHeadBinding)bind(component, view, R.layout.item_add_head);
  }
}
