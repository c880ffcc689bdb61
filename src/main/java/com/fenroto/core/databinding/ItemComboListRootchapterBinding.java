/*
 * Declares the binding type for a chapter row: a @Bindable RootChapterItem that the concrete
 * subclass stores through setViewModel, plus static factories. Every factory ends in
 * inflateInternal or bind with R.layout.item_combo_list_rootchapter. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent().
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

import unnamed.RootChapterItem;

/**
 * Abstract binding for item_combo_list_rootchapter, a first-level chapter row of the combo catalogue.
 */
public abstract class ItemComboListRootchapterBinding extends ViewDataBinding {
  @Bindable
  protected RootChapterItem mViewModel;

  protected ItemComboListRootchapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count sizes the observable registration slots that the subclass later fills
    // with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RootChapterItem viewModel);

  @Nullable
  public RootChapterItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemComboListRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the four-argument form passes on to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComboListRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComboListRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemComboListRootchapterBinding>inflateInternal(inflater, R.layout.item_combo_list_rootchapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComboListRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view.
    return ViewDataBinding.<ItemComboListRootchapterBinding>inflateInternal(inflater, R.layout.item_combo_list_rootchapter, null, false, component);
  }

  public static ItemComboListRootchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboListRootchapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_combo_list_rootchapter.
    return (ItemComboListRootchapterBinding)bind(component, view, R.layout.item_combo_list_rootchapter);
  }
}
