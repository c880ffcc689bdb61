/*
 * Declares the typed binding for the order-table combo item layout. It exposes an image view and a
 * text view and holds the OrderTableComboViewModel as its bindable variable. Every inflate and
 * bind factory ends in ViewDataBinding with R.layout.item_page_ordertable_combo_item, while a
 * subclass supplies setViewModel and the view updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.OrderTableComboViewModel;

public abstract class ItemPageOrdertableComboItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @Bindable
  protected OrderTableComboViewModel viewModel;

  protected ItemPageOrdertableComboItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable OrderTableComboViewModel viewModel);

  @Nullable
  public OrderTableComboViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Short form: creates the view without a parent, using the default DataBindingComponent.
   */
  @NonNull
  public static ItemPageOrdertableComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageOrdertableComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageOrdertableComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which then only supplies layout
    // params.
    return ViewDataBinding.<ItemPageOrdertableComboItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_combo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPageOrdertableComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPageOrdertableComboItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_combo_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the two-argument form expects that
   * layout's binding.
   */
  public static ItemPageOrdertableComboItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageOrdertableComboItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPageOrdertableComboItemBinding)bind(component, view, R.layout.item_page_ordertable_combo_item);
  }
}
