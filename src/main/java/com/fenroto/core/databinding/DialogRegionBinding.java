/*
 * Typed handle on the dialog_region layout, exposing three RecyclerViews and the RegionViewModel
 * it is bound to. The inflate and bind overloads that take no component forward DataBindingUtil's
 * default component to the overloads that pass the layout id to ViewDataBinding. setViewModel is
 * abstract, so storing the model is left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.RegionViewModel;

public abstract class DialogRegionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final RecyclerView tertiaryRecyclerView;

  /**
   * Null until a subclass setter assigns it, and getViewModel returns the field directly.
   */
  @Bindable
  protected RegionViewModel viewModel;

  protected DialogRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView,
      RecyclerView tertiaryRecyclerView) {
    // The three lists are set once here; the fields are final, so the same views are returned for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.tertiaryRecyclerView = tertiaryRecyclerView;
  }

  public abstract void setViewModel(@Nullable RegionViewModel viewModel);

  @Nullable
  public RegionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type because inflateInternal selects the binding by the dialog_region
    // layout id. root supplies layout params, and it becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogRegionBinding>inflateInternal(inflater, R.layout.dialog_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogRegionBinding>inflateInternal(inflater, R.layout.dialog_region, null, false, component);
  }

  public static DialogRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of a dialog_region layout.
    return (DialogRegionBinding)bind(component, view, R.layout.dialog_region);
  }
}
