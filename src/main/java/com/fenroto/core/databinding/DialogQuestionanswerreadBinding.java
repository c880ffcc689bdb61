/*
 * Typed handle on the dialog_questionanswerread layout: it holds the layout's RecyclerView and the
 * ItemListViewModel it is bound to, and its static factories inflate or bind that layout through
 * ViewDataBinding. The overloads that take no component pass DataBindingUtil's default component
 * to the overloads that take one, and those call inflateInternal or bind with this layout id.
 * setViewModel is abstract, so a subclass stores the model and marks the bindings dirty.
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

import unnamed.ItemListViewModel;

public abstract class DialogQuestionanswerreadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass setter writes this field, and getViewModel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected ItemListViewModel viewModel;

  protected DialogQuestionanswerreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

  @Nullable
  public ItemListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogQuestionanswerreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuestionanswerreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionanswerreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal selects the binding by this layout id, so the result has this type. root
    // supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogQuestionanswerreadBinding>inflateInternal(inflater, R.layout.dialog_questionanswerread, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuestionanswerreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add
    // itself.
    return ViewDataBinding.<DialogQuestionanswerreadBinding>inflateInternal(inflater, R.layout.dialog_questionanswerread, null, false, component);
  }

  public static DialogQuestionanswerreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionanswerreadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_questionanswerread layout, because
    // bind looks the binding up by that layout id.
    return (DialogQuestionanswerreadBinding)bind(component, view, R.layout.dialog_questionanswerread);
  }
}
