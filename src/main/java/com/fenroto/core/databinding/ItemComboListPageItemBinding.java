/*
 * Base binding for the item_combo_list_page_item layout: it exposes three views as public fields,
 * holds the bindable ComboChapterViewModel, and offers static factories that inflate the layout or
 * attach to a view already inflated from it. The factories without a component argument forward to
 * the deprecated overloads with DataBindingUtil's default component. Those overloads go through
 * ViewDataBinding with this layout's id. Subclasses supply setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.ComboChapterViewModel;

public abstract class ItemComboListPageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final TextView expireDescText;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ComboChapterViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass hands over the three views already found in the layout; _localFieldCount is the
   * number of observable slots it will register.
   */
  protected ItemComboListPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView expireDescText, RecyclerView recyclerView, TextView courseNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireDescText = expireDescText;
    this.recyclerView = recyclerView;
    this.courseNameText = courseNameText;
  }

  @Nullable
  public ComboChapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ComboChapterViewModel comboChapterViewModel);

  @NonNull
  public static ItemComboListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComboListPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemComboListPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComboListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding inflate item_combo_list_page_item and create the
    // matching binding for it.
    return ViewDataBinding.<ItemComboListPageItemBinding>inflateInternal(inflater, R.layout.item_combo_list_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemComboListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComboListPageItemBinding>inflateInternal(inflater, R.layout.item_combo_list_page_item, null, false, component);
  }

  @Deprecated
  public static ItemComboListPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_combo_list_page_item, because the
    // layout id selects the binding class.
    return (ItemComboListPageItemBinding)bind(component, view, R.layout.item_combo_list_page_item);
  }
}
