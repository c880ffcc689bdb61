/*
 * Binds the item_subject_item layout to a SubjectItemViewModel. Each inflate and bind factory ends
 * in a ViewDataBinding call keyed by R.layout.item_subject_item, using either the default
 * component or one the caller passes. The concrete subclass supplies recyclerView and implements
 * setViewModel, which pushes the held model into that list.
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

import unnamed.SubjectItemViewModel;

/**
 * This is the abstract binding for item_subject_item. It exposes its RecyclerView and holds the
 * SubjectItemViewModel that supplies the child list, the item binding and the grid span.
 */
public abstract class ItemSubjectItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the layout maps to it; the subclass uses it as the
   * target of both the layout manager and the adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SubjectItemViewModel viewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass tracks; the concrete
   * class passes 2, one for the tag list and one for the span count.
   */
  protected ItemSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation also marks the bindings stale and asks for a rebind, so the views change on
   * a later pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable SubjectItemViewModel viewModel);

  @Nullable
  public SubjectItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectItemBinding>inflateInternal(inflater, R.layout.item_subject_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectItemBinding>inflateInternal(inflater, R.layout.item_subject_item, null, false, component);
  }

  /**
   * The view passed in must be one inflated from item_subject_item; the default binding
   * component is used.
   */
  public static ItemSubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind resolves the binding for this same layout id.
    return (ItemSubjectItemBinding)bind(component, view, R.layout.item_subject_item);
  }
}
