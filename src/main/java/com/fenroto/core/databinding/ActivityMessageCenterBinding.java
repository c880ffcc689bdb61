/*
 * Declares the typed binding for the message center layout. It exposes the layout's RecyclerView,
 * SmartRefreshLayout and Toolbar, plus a bindable view model field that a concrete subclass fills
 * through setViewModel. Static inflate and bind methods load activity_message_center or attach to
 * an existing view of it. The shorter forms fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take the component explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.ui.messagecenter.MessageCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MessageCenterViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the three views
   * come from the subclass's mapped bindings array.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, com.fenroto.core.R.layout.activity_message_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, com.fenroto.core.R.layout.activity_message_center, null, false, component);
  }

  /**
   * This works on a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ActivityMessageCenterBinding)bind(component, view, com.fenroto.core.R.layout.activity_message_center);
  }
}
