/*
 * Holds the channel list RecyclerView of R.layout.dialog_mainpage_channel together with a
 * ChannelEditDialogViewModel slot, and provides static inflate and bind entry points for that
 * layout. Calls without a component use DataBindingUtil's default component and end in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The subclass assigns
 * mViewModel in setViewModel, and getViewModel returns it.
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

import unnamed.ChannelEditDialogViewModel;

public abstract class DialogMainpageChannelBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the list directly; the subclass sets its layout manager and
   * adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected ChannelEditDialogViewModel mViewModel;

  /**
   * recyclerView comes from the mapped layout views, and _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected DialogMainpageChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ChannelEditDialogViewModel viewModel);

  @Nullable
  public ChannelEditDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMainpageChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainpageChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMainpageChannelBinding>inflateInternal(inflater, R.layout.dialog_mainpage_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainpageChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainpageChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag leave the returned root detached for the caller to
    // add.
    return ViewDataBinding.<DialogMainpageChannelBinding>inflateInternal(inflater, R.layout.dialog_mainpage_channel, null, false, component);
  }

  public static DialogMainpageChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainpageChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_mainpage_channel layout.
    return (DialogMainpageChannelBinding)bind(component, view, R.layout.dialog_mainpage_channel);
  }
}
