/*
 * Gives typed access to the fragment_module view tree and the ModuleViewModel variable. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_module, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). This class exposes no views. Setting the variable is left
 * to a subclass, while getViewModel returns the stored reference.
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
import com.fenroto.core.ui.base.ModuleViewModel;

public abstract class FragmentModuleBinding extends ViewDataBinding {
  /**
   * Assigned only by subclasses, in setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected ModuleViewModel viewModel;

  protected FragmentModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentModuleBinding>inflateInternal(inflater, R.layout.fragment_module, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_module layout, since bind chooses the
    // binding class by layout id.
    return (FragmentModuleBinding)bind(component, view, R.layout.fragment_module);
  }

  public abstract void setViewModel(@Nullable ModuleViewModel viewModel);

  @Nullable
  public ModuleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentModuleBinding>inflateInternal(inflater, R.layout.fragment_module, null, false, component);
  }

  public static FragmentModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
