/*
 * Gives typed access to the item_guide_first_item layout bound to a GuideFirstItemViewModel. The
 * bind and inflate overloads hand the layout id and a component to the data binding base class and
 * cast what it returns. The concrete subclass implements setViewModel, and getViewModel returns
 * the stored view model.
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

import unnamed.GuideFirstItemViewModel;

public abstract class ItemGuideFirstItemBinding extends ViewDataBinding {
  @Bindable
  protected GuideFirstItemViewModel viewModel;

  protected ItemGuideFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemGuideFirstItemBinding bind(@NonNull View view) {
    // Binds against item_guide_first_item with the library's default component; a root from
    // another layout does not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters are looked up there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GuideFirstItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete binding marks the view model dirty and requests a rebind on each call.
   */
  public abstract void setViewModel(@Nullable GuideFirstItemViewModel viewModel);

  @Deprecated
  public static ItemGuideFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_guide_first_item.
    return (ItemGuideFirstItemBinding)bind(component, view, R.layout.item_guide_first_item);
  }

  @Deprecated
  @NonNull
  public static ItemGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGuideFirstItemBinding)inflateInternal(inflater, R.layout.item_guide_first_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (ItemGuideFirstItemBinding)inflateInternal(inflater, R.layout.item_guide_first_item, null, false, component);
  }
}
