/*
 * Binds the activity_landscape_player layout to a LandscapePlayerViewModel, exposing its
 * CustomGSYVideoPlayer as a final field and keeping the model in a bindable field. The
 * component-free inflate and bind calls forward DataBindingUtil's default component to deprecated
 * overloads that pass R.layout.activity_landscape_player to ViewDataBinding, which builds the
 * concrete binding.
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
import com.fenroto.core.ui.courseplayer.landscape.LandscapePlayerViewModel;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;

public abstract class ActivityLandscapePlayerBinding extends ViewDataBinding {
  @NonNull
  public final CustomGSYVideoPlayer videoPlayer;

  @Bindable
  protected LandscapePlayerViewModel viewModel;

  /**
   * The player view is located in the inflated hierarchy by the subclass; _localFieldCount is how
   * many observable slots it watches.
   */
  protected ActivityLandscapePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * How the model is stored and whether a rebind follows is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable LandscapePlayerViewModel viewModel);

  @Nullable
  public LandscapePlayerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLandscapePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandscapePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, leaving the returned root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLandscapePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandscapePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandscapePlayerBinding>inflateInternal(inflater, R.layout.activity_landscape_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLandscapePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandscapePlayerBinding>inflateInternal(inflater, R.layout.activity_landscape_player, null, false, component);
  }

  @Deprecated
  public static ActivityLandscapePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_landscape_player.
    return (ActivityLandscapePlayerBinding)bind(component, view, R.layout.activity_landscape_player);
  }
}
