/*
 * Declares the abstract binding for the error pool page layout, which exposes no child views and
 * carries one ErrorpoolItemViewModel variable that subclasses set through setViewModel. The
 * inflate overloads differ only in parent handling and binding component, and every path inflates
 * or binds against page_errorpool_item.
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

import unnamed.ErrorpoolItemViewModel;

public abstract class PageErrorpoolItemBinding extends ViewDataBinding {
  @Bindable
  protected ErrorpoolItemViewModel viewModel;

  protected PageErrorpoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ErrorpoolItemViewModel viewModel);

  @Nullable
  public ErrorpoolItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PageErrorpoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageErrorpoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false the view comes back without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_errorpool_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageErrorpoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageErrorpoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, like the three-argument form with null and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_errorpool_item, null, false, component);
  }

  public static PageErrorpoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageErrorpoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view under the page layout id and casts it to this type.
    return (PageErrorpoolItemBinding)bind(component, view, R.layout.page_errorpool_item);
  }
}
