/*
 * Declares the abstract binding for the item_page_ordertable_item layout, which exposes two of its
 * views directly and holds one bindable OrderTableItemViewModel. The static inflate and bind
 * factories forward to overloads that take DataBindingUtil's default component. Those overloads
 * resolve the concrete subclass from the layout id. That subclass passes the two views to this
 * constructor and implements setViewModel.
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
import unnamed.OrderTableItemViewModel;

/**
 * Base binding for an order row on my orders: the divider line and the status text.
 */
public abstract class ItemPageOrdertableItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once by the subclass constructor, so callers reach them
   * without a view lookup.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView statusText;

  /**
   * Null until setViewModel runs, and getViewModel returns it as stored.
   */
  @Bindable
  protected OrderTableItemViewModel mViewModel;

  protected ItemPageOrdertableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView line, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable OrderTableItemViewModel viewModel);

  @Nullable
  public OrderTableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageOrdertableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageOrdertableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the returned type. The layout id picks which generated binding is
    // created.
    return ViewDataBinding.<ItemPageOrdertableItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_item, root, attachToRoot, component);
  }

  public static ItemPageOrdertableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageOrdertableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view that is already inflated, then casts it to
    // this type.
    return (ItemPageOrdertableItemBinding)bind(component, view, R.layout.item_page_ordertable_item);
  }
}
