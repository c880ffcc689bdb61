/*
 * Declares the binding type for the item_combo_list_secondarychapter layout and the static ways to
 * get one: inflate builds a fresh view tree from the layout, and bind wraps a view tree already
 * built from it. Both routes pass the layout id and a binding component to ViewDataBinding, which
 * returns the concrete subclass. Callers then give it a SecondaryChapterItem through setViewModel,
 * and the subclass keeps the row's views in step with that model.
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

import unnamed.SecondaryChapterItem;

/**
 * Abstract binding for item_combo_list_secondarychapter, a second-level chapter row of the combo catalogue.
 */
public abstract class ItemComboListSecondarychapterBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel and the binding pass. It
   * is null until a model is set.
   */
  @Bindable
  protected SecondaryChapterItem mViewModel;

  protected ItemComboListSecondarychapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. With a null model the
   * row's text is cleared on the next pass.
   */
  public abstract void setViewModel(@Nullable SecondaryChapterItem viewModel);

  @Nullable
  public SecondaryChapterItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemComboListSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view still has to be added to a container.
   */
  @NonNull
  public static ItemComboListSecondarychapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ItemComboListSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboListSecondarychapterBinding>inflateInternal(inflater, R.layout.item_combo_list_secondarychapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComboListSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComboListSecondarychapterBinding>inflateInternal(inflater, R.layout.item_combo_list_secondarychapter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemComboListSecondarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboListSecondarychapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComboListSecondarychapterBinding)bind(component, view, R.layout.item_combo_list_secondarychapter);
  }
}
