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

/**
 * Binding for item_page_none, the "no more" footer of the paged lists: it shows fixed text and binds
 * nothing, so any list's footer item can be its view model.
 */
public abstract class ItemPageNoneBinding extends ViewDataBinding {
  @Bindable
  protected Object mViewModel;

  protected ItemPageNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPageNoneBinding>inflateInternal(inflater, R.layout.item_page_none, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPageNoneBinding bind(@NonNull View view) {
    return (ItemPageNoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_page_none);
  }
}
