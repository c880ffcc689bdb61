/*
 * Holds the order result screen's content panel and its OrderResultViewModel, and creates bindings
 * for the activity_order_result layout. Inflating or binding goes through ViewDataBinding with
 * that layout id, and a concrete subclass fills in setViewModel.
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
import com.fenroto.core.ui.orderresult.OrderResultViewModel;

/**
 * Base binding for the order result screen: the content panel.
 */
public abstract class ActivityOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

  @Bindable
  protected OrderResultViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected ActivityOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Abstract, so the subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable OrderResultViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public OrderResultViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Relies on whatever default component DataBindingUtil holds, possibly null.
   */
  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderResultBinding>inflateInternal(inflater, R.layout.activity_order_result, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an activity_order_result layout.
   */
  public static ActivityOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderResultBinding)bind(component, view, R.layout.activity_order_result);
  }
}
