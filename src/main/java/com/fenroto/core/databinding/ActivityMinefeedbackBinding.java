/*
 * Declares the feedback screen binding type for R.layout.activity_minefeedback, holding the
 * toolbar view and the MineFeedBackViewModel variable. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms add
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setViewModel along with the two-way
 * text updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenroto.core.R;
import com.fenroto.core.ui.minefeedback.MineFeedBackViewModel;

/**
 * Binding for R.layout.activity_minefeedback: the toolbar, the feedback and contact fields and submit.
 */
public abstract class ActivityMinefeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the subclass's setViewModel. The subclass's text listeners read it on each text
   * change, so it may be null at that moment and is checked there.
   */
  @Bindable
  protected MineFeedBackViewModel viewModel;

  /**
   * _localFieldCount is the count of observable fields the subclass registers, passed on unchanged
   * to ViewDataBinding.
   */
  protected ActivityMinefeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineFeedBackViewModel viewModel);

  @Nullable
  public MineFeedBackViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMinefeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMinefeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinefeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinefeedbackBinding>inflateInternal(inflater, R.layout.activity_minefeedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMinefeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is left to add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMinefeedbackBinding>inflateInternal(inflater, R.layout.activity_minefeedback, null, false, component);
  }

  public static ActivityMinefeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinefeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must come from
    // activity_minefeedback for the cast to hold.
    return (ActivityMinefeedbackBinding)bind(component, view, R.layout.activity_minefeedback);
  }
}
