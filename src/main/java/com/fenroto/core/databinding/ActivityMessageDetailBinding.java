/*
 * Declares the typed binding for the message detail layout. It exposes the layout's Toolbar and a
 * bindable MessageDetailViewModel that a concrete subclass sets through setViewModel. Static
 * inflate and bind methods load activity_message_detail or attach to an existing view of it. The
 * forms without a component pass DataBindingUtil's default component to the deprecated overloads
 * that take one.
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

import com.fenroto.core.ui.messagedetail.MessageDetailViewModel;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MessageDetailViewModel viewModel;

  /**
   * Only the toolbar is handed up; the other views in the layout stay private to the subclass.
   */
  protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);

  @Nullable
  public MessageDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_message_detail and returns its binding.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, com.fenroto.core.R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, com.fenroto.core.R.layout.activity_message_detail, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout.
   */
  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageDetailBinding)bind(component, view, com.fenroto.core.R.layout.activity_message_detail);
  }
}
