/*
 * Declares the binding for the R.layout.item_guide_second_body layout and its factories. The
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal with that layout
 * id, and bind wraps an existing root through ViewDataBinding.bind. Each path uses
 * DataBindingUtil's default component unless one is given. The model lives in the protected
 * viewModel field, which the subclass's setViewModel writes.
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

import unnamed.GuideSecondBodyViewModel;

/**
 * Abstract binding for R.layout.item_guide_second_body, backed by a GuideSecondBodyViewModel.
 */
public abstract class ItemGuideSecondBodyBinding extends ViewDataBinding {
  @Bindable
  protected GuideSecondBodyViewModel viewModel;

  protected ItemGuideSecondBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuideSecondBodyViewModel viewModel);

  @Nullable
  public GuideSecondBodyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGuideSecondBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideSecondBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideSecondBodyBinding>inflateInternal(inflater, R.layout.item_guide_second_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideSecondBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so attaching the returned root is
    // left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideSecondBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuideSecondBodyBinding>inflateInternal(inflater, R.layout.item_guide_second_body, null, false, component);
  }

  public static ItemGuideSecondBodyBinding bind(@NonNull View view) {
    // The view is cast to this type, so it should be the root of item_guide_second_body.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideSecondBodyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuideSecondBodyBinding)bind(component, view, R.layout.item_guide_second_body);
  }
}
