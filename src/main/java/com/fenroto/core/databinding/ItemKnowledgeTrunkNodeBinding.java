/*
 * Declares the typed binding for the item_knowledge_trunk_node layout. It exposes the header
 * RelativeLayout and the bound KnowledgeTrunkViewModel, and leaves setViewModel to a concrete
 * subclass. The non-deprecated inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which ask ViewDataBinding to inflate or bind this layout.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.KnowledgeTrunkViewModel;

public abstract class ItemKnowledgeTrunkNodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected KnowledgeTrunkViewModel viewModel;

  protected ItemKnowledgeTrunkNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Nullable
  public KnowledgeTrunkViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable KnowledgeTrunkViewModel viewModel);

  @NonNull
  public static ItemKnowledgeTrunkNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeTrunkNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKnowledgeTrunkNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeTrunkNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_knowledge_trunk_node and returns its binding, adding the root to parent only
    // when attachToParent is true.
    return ViewDataBinding.<ItemKnowledgeTrunkNodeBinding>inflateInternal(inflater, R.layout.item_knowledge_trunk_node, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeTrunkNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container to resolve its layout params
    // against and is not attached.
    return ViewDataBinding.<ItemKnowledgeTrunkNodeBinding>inflateInternal(inflater, R.layout.item_knowledge_trunk_node, null, false, component);
  }

  @Deprecated
  public static ItemKnowledgeTrunkNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view came from
    // item_knowledge_trunk_node.
    return (ItemKnowledgeTrunkNodeBinding)bind(component, view, R.layout.item_knowledge_trunk_node);
  }
}
