/*
 * Declares the typed binding for the item_combo_description_page_item layout: it exposes the
 * description TextView as a public field and holds the bindable DescriptionItemViewModel. Static
 * inflate and bind overloads cast the result of inflateInternal or ViewDataBinding.bind for that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setViewModel and fills the view from the model.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.DescriptionItemViewModel;

public abstract class ItemComboDescriptionPageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @Bindable
  protected DescriptionItemViewModel mViewModel;

  protected ItemComboDescriptionPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  public abstract void setViewModel(@Nullable DescriptionItemViewModel viewModel);

  @Nullable
  public DescriptionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemComboDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComboDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComboDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemComboDescriptionPageItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_combo_description_page_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemComboDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemComboDescriptionPageItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_combo_description_page_item, root, attachToRoot, component);
  }

  public static ItemComboDescriptionPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboDescriptionPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an item_combo_description_page_item layout.
    return (ItemComboDescriptionPageItemBinding) ViewDataBinding.bind(component, view,
        R.layout.item_combo_description_page_item);
  }
}
