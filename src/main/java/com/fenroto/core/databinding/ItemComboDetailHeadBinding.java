/*
 * Declares the typed binding for the item_combo_detail_head layout: it holds the bindable
 * ComboDetailHeadViewModel and offers static factories that inflate or bind that layout and cast
 * the result. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * ones that call inflateInternal or ViewDataBinding.bind with the layout id. A concrete subclass
 * supplies setViewModel and the view updates.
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

import unnamed.ComboDetailHeadViewModel;

public abstract class ItemComboDetailHeadBinding extends ViewDataBinding {
  @Bindable
  protected ComboDetailHeadViewModel mViewModel;

  protected ItemComboDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ComboDetailHeadViewModel viewModel);

  @Nullable
  public ComboDetailHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemComboDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComboDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComboDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemComboDetailHeadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_combo_detail_head, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComboDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemComboDetailHeadBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_combo_detail_head, root, attachToRoot, component);
  }

  public static ItemComboDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an item_combo_detail_head layout.
    return (ItemComboDetailHeadBinding) ViewDataBinding.bind(component, view, R.layout.item_combo_detail_head);
  }
}
