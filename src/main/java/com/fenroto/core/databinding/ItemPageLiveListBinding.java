/*
 * Declares the abstract binding for item_page_live_list. It holds a LiveCourseCardsViewModel that
 * the concrete binding's setViewModel fills, and its factories inflate or bind that layout with
 * DataBindingUtil's default component.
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

import unnamed.LiveCourseCardsViewModel;

/**
 * Base binding for the item_page_live_list layout: the recent or past live cards of a home live floor, or a line saying there are none.
 */
public abstract class ItemPageLiveListBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel, which also schedules the rebind that reads its list and flag.
   */
  @Bindable
  protected LiveCourseCardsViewModel viewModel;

  protected ItemPageLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LiveCourseCardsViewModel viewModel);

  @Nullable
  public LiveCourseCardsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPageLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses R.layout.item_page_live_list; attachToRoot decides whether the inflated root is added
    // to root.
    return ViewDataBinding.<ItemPageLiveListBinding>inflateInternal(inflater, R.layout.item_page_live_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPageLiveListBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemPageLiveListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_page_live_list);
  }
}
