/*
 * Declares the abstract binding for the item_page_service_recommend layout, which carries one
 * bindable ServiceRecommendItemViewModel and exposes no views. Its static factories come in pairs:
 * the plain form supplies DataBindingUtil's default component to the deprecated form. That form
 * either inflates this layout through ViewDataBinding.inflateInternal or builds the binding over a
 * view that is already inflated. The concrete subclass implements setViewModel.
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

import unnamed.ServiceRecommendItemViewModel;

public abstract class ItemPageServiceRecommendBinding extends ViewDataBinding {
  /**
   * getViewModel reads this field, and it is null until a view model is set.
   */
  @Bindable
  protected ServiceRecommendItemViewModel mViewModel;

  protected ItemPageServiceRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ServiceRecommendItemViewModel viewModel);

  @Nullable
  public ServiceRecommendItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageServiceRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageServiceRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent. With false,
    // the root only supplies layout parameters.
    return ViewDataBinding.<ItemPageServiceRecommendBinding>inflateInternal(inflater, R.layout.item_page_service_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageServiceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageServiceRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent, so the layout's root parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemPageServiceRecommendBinding>inflateInternal(inflater, R.layout.item_page_service_recommend, null, false, component);
  }

  public static ItemPageServiceRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageServiceRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPageServiceRecommendBinding)bind(component, view, R.layout.item_page_service_recommend);
  }
}
