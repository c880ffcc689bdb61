/*
 * Gives typed access to the fragment_mine view tree: it exposes the avatar ImageView, keeps the
 * MineViewModel variable and provides static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Writing the variable is left to a
 * subclass through setViewModel, while getViewModel returns the stored reference.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * Subclasses assign this in setViewModel, where they can also raise a dirty flag, so callers
   * should set it through that method.
   */
  @Bindable
  protected MineViewModel viewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_mine layout, since bind picks the
    // binding class from that layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
