/*
 * Base class for the item_knowledge_trunk_root layout binding: it exposes the layout's
 * RelativeLayout as rootLayout and holds the KnowledgeTrunkViewModel, which a concrete subclass
 * applies through setViewModel. The static inflate and bind factories create instances through
 * ViewDataBinding, using DataBindingUtil's default component when the caller passes none.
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

public abstract class ItemKnowledgeTrunkRootBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * This class only reads this field, through getViewModel; writing it is left to the abstract
   * setViewModel.
   */
  @Bindable
  protected KnowledgeTrunkViewModel viewModel;

  protected ItemKnowledgeTrunkRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * inflated view itself.
   */
  @NonNull
  public static ItemKnowledgeTrunkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeTrunkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeTrunkRootBinding>inflateInternal(inflater, R.layout.item_knowledge_trunk_root, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKnowledgeTrunkRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeTrunkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeTrunkRootBinding>inflateInternal(inflater, R.layout.item_knowledge_trunk_root,
            null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * item_knowledge_trunk_root.
   */
  public static ItemKnowledgeTrunkRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeTrunkRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemKnowledgeTrunkRootBinding)bind(component, view, R.layout.item_knowledge_trunk_root);
  }

  @Nullable
  public KnowledgeTrunkViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable KnowledgeTrunkViewModel viewModel);
}
