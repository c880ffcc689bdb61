/*
 * Declares the typed binding for the book search result item. It exposes typeView publicly, holds
 * the bound SearchItemViewModel and offers static inflate and bind entry points for
 * R.layout.item_search_book that delegate to ViewDataBinding. A subclass implements setViewModel
 * and the view updates.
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

import unnamed.SearchItemViewModel;

public abstract class ItemSearchBookBinding extends ViewDataBinding {
  /**
   * The only child view exposed to callers; the subclass fills it from bindings[1].
   */
  @NonNull
  public final TextView typeView;

  /**
   * Null until the subclass's setViewModel stores a view model here.
   */
  @Bindable
  protected SearchItemViewModel mViewModel;

  protected ItemSearchBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeView = typeView;
  }

  public abstract void setViewModel(@Nullable SearchItemViewModel viewModel);

  @Nullable
  public SearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component before
    // calling inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBookBinding>inflateInternal(inflater, R.layout.item_search_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBookBinding>inflateInternal(inflater, R.layout.item_search_book, null, false, component);
  }

  /**
   * Attaches to a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ItemSearchBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchBookBinding)bind(component, view, R.layout.item_search_book);
  }
}
