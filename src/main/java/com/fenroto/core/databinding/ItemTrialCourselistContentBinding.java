/*
 * Declares the binding contract for the course list content item. It exposes the cover ImageView,
 * a LinearLayout container, the title TextView and the root ConstraintLayout as public fields, and
 * keeps a TrialCourseContentViewModel as a bindable property. Static factories inflate the layout
 * or attach to an existing view; all of them pass the item_trial_courselist_content resource id to
 * the data binding library and cast the result to this type.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.TrialCourseContentViewModel;

public abstract class ItemTrialCourselistContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until the implementing class's setViewModel stores a value; getViewModel returns it
   * as-is.
   */
  @Bindable
  protected TrialCourseContentViewModel mViewModel;

  /**
   * The implementing class passes in the four views it finds in the layout. The fields are final,
   * so the views are stored once and never replaced.
   */
  protected ItemTrialCourselistContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, LinearLayout container, TextView titleView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable TrialCourseContentViewModel viewModel);

  @Nullable
  public TrialCourseContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument the default DataBindingUtil component is used.
   */
  @NonNull
  public static ItemTrialCourselistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrialCourselistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourselistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTrialCourselistContentBinding>inflateInternal(inflater, R.layout.item_trial_courselist_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourselistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTrialCourselistContentBinding>inflateInternal(inflater, R.layout.item_trial_courselist_content, null, false, bindingComponent);
  }

  public static ItemTrialCourselistContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialCourselistContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be this layout's root for the cast to hold.
    return (ItemTrialCourselistContentBinding)bind(bindingComponent, view, R.layout.item_trial_courselist_content);
  }
}
