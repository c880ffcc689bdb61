/*
 * Binds the item_subjectchildren_item layout to a SubjectChildrenViewModel. Each static factory
 * inflates that layout or attaches to an existing view through ViewDataBinding, using either the
 * default component or one the caller gives. The concrete subclass fills recyclerView and
 * implements setViewModel, which feeds the held model's list and span count into that view.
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

import unnamed.SubjectChildrenViewModel;

/**
 * This is the abstract binding for item_subjectchildren_item. It exposes its RecyclerView and holds the
 * SubjectChildrenViewModel that supplies the child list, the item binding and the grid span.
 */
public abstract class ItemSubjectchildrenItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor; the subclass sets its layout manager and adapter
   * on it during each binding pass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SubjectChildrenViewModel viewModel;

  /**
   * The subclass passes 2 local field slots, one for the child tag list and one for the span
   * count.
   */
  protected ItemSubjectchildrenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model, flags it stale and requests a rebind; the views are
   * updated on a later pass.
   */
  public abstract void setViewModel(@Nullable SubjectChildrenViewModel viewModel);

  @Nullable
  public SubjectChildrenViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSubjectchildrenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectchildrenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent; adding it to the hierarchy is left to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectchildrenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectchildrenItemBinding>inflateInternal(inflater, R.layout.item_subjectchildren_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubjectchildrenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemSubjectchildrenItemBinding>inflateInternal(inflater, R.layout.item_subjectchildren_item, null, false, component);
  }

  /**
   * The view passed in must be one inflated from item_subjectchildren_item; the default binding
   * component is used.
   */
  public static ItemSubjectchildrenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectchildrenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind looks up the binding for this layout id.
    return (ItemSubjectchildrenItemBinding)bind(component, view, R.layout.item_subjectchildren_item);
  }
}
