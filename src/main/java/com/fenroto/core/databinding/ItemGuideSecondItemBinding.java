/*
 * Provides the binding for the item_guide_second_item layout, a single keyword option. The static
 * inflate and bind factories create or attach the binding. The viewModel field holds the
 * GuideSecondItemViewModel that ItemGuideSecondItemBindingImpl renders. After obtaining an
 * instance, callers pass the model through setViewModel, which schedules the view to be refreshed.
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

import unnamed.GuideSecondItemViewModel;

/**
 * Abstract binding for R.layout.item_guide_second_item, backed by a GuideSecondItemViewModel.
 */
public abstract class ItemGuideSecondItemBinding extends ViewDataBinding {
  @Bindable
  protected GuideSecondItemViewModel viewModel;

  protected ItemGuideSecondItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuideSecondItemViewModel viewModel);

  @Nullable
  public GuideSecondItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGuideSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_guide_second_item into root when attachToRoot is true. Otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<ItemGuideSecondItemBinding>inflateInternal(inflater, R.layout.item_guide_second_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGuideSecondItemBinding>inflateInternal(inflater, R.layout.item_guide_second_item, null, false, component);
  }

  public static ItemGuideSecondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideSecondItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for view. view is expected to be the root of
    // an item_guide_second_item layout.
    return (ItemGuideSecondItemBinding)bind(component, view, R.layout.item_guide_second_item);
  }
}
