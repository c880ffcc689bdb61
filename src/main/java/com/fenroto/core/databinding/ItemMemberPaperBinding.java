/*
 * Declares the binding type for the item_member_paper layout, holding a FreePaperItemViewModel.
 * Each inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.item_member_paper. Overloads without a component use DataBindingUtil's default
 * component, and a subclass must implement setViewModel.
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

import unnamed.FreePaperItemViewModel;

public abstract class ItemMemberPaperBinding extends ViewDataBinding {
  @Bindable
  protected FreePaperItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register through
   * updateRegistration.
   */
  protected ItemMemberPaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FreePaperItemViewModel viewModel);

  @Nullable
  public FreePaperItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMemberPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as list adapters require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberPaperBinding>inflateInternal(inflater, R.layout.item_member_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemMemberPaperBinding>inflateInternal(inflater, R.layout.item_member_paper, null, false, component);
  }

  public static ItemMemberPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_member_paper layout. The binding found or created for
    // it is cast to this type.
    return (ItemMemberPaperBinding)bind(component, view, R.layout.item_member_paper);
  }
}
