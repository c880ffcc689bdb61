/*
 * Declares the typed binding for the activity_course_player layout. It exposes the
 * CustomGSYVideoPlayer and the RecyclerView, holds the CoursePlayerViewModel a subclass binds, and
 * provides static inflate and bind factories. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_course_player, and falls back to
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;

public abstract class ActivityCoursePlayerBinding extends ViewDataBinding {
  @NonNull
  public final CustomGSYVideoPlayer player;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel hands it back unchanged, null
   * before the first set.
   */
  @Bindable
  protected CoursePlayerViewModel mViewModel;

  /**
   * The view references come from the subclass's bindings array; _localFieldCount is passed
   * through to size the observable listener slots.
   */
  protected ActivityCoursePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGSYVideoPlayer player, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CoursePlayerViewModel viewModel);

  @Nullable
  public CoursePlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_player, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCoursePlayerBinding>inflateInternal(inflater, R.layout.activity_course_player, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to an already inflated view through the deprecated overload, supplying the default
   * component.
   */
  public static ActivityCoursePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCoursePlayerBinding)bind(bindingComponent, view, R.layout.activity_course_player);
  }
}
