/*
 * Base binding for the activity_trial_course_detail layout, holding its app bar, video player, tab
 * layout and view pager as final fields and a TrialCourseDetailViewModel in mViewModel. The
 * inflate overloads create the layout, with or without a parent, and the bind overloads attach to
 * a view that already exists. All of them go through ViewDataBinding, and the overloads without a
 * component supply DataBindingUtil's default component. A subclass supplies the found views and
 * implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTrialCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomGSYVideoPlayer videoPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TrialCourseDetailViewModel mViewModel;

  /**
   * The views are found by the subclass and passed in, so each field is fixed once the object is
   * built.
   */
  protected ActivityTrialCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CustomGSYVideoPlayer videoPlayer,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.videoPlayer = videoPlayer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model in mViewModel, so getViewModel stays null until this has run.
   */
  public abstract void setViewModel(@Nullable TrialCourseDetailViewModel viewModel);

  @Nullable
  public TrialCourseDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrialCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; pass one explicitly only through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrialCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_trial_course_detail under root, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTrialCourseDetailBinding>inflateInternal(inflater, R.layout.activity_trial_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrialCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrialCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view whose layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityTrialCourseDetailBinding>inflateInternal(inflater, R.layout.activity_trial_course_detail, null, false, component);
  }

  public static ActivityTrialCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrialCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from the activity_trial_course_detail layout.
    return (ActivityTrialCourseDetailBinding)bind(component, view, R.layout.activity_trial_course_detail);
  }
}
