/*
 * Declares the typed binding for item_course_player_content. It exposes the row's image, label
 * container, text and title views as public final fields and keeps a CourseContentItemViewModel in
 * a bindable field that a concrete subclass assigns through setViewModel. It has only two
 * factories, inflate and bind, and both use DataBindingUtil's default component.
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
import unnamed.CourseContentItemViewModel;

/**
 * Binding for item_course_player_content: one lesson row of the player's list.
 */
public abstract class ItemCoursePlayerContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout courselistTitleLabels;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout title;

  @Bindable
  protected CourseContentItemViewModel mViewModel;

  /**
   * The subclass passes in the views it mapped from the layout; the fields keep them for the
   * binding's lifetime, so callers can use them directly.
   */
  protected ItemCoursePlayerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout courselistTitleLabels, TextView textView, ConstraintLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.courselistTitleLabels = courselistTitleLabels;
    this.textView = textView;
    this.title = title;
  }

  /**
   * getViewModel only reflects this call if the implementation stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable CourseContentItemViewModel viewModel);

  @Nullable
  public CourseContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCoursePlayerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCoursePlayerContentBinding>inflateInternal(inflater, R.layout.item_course_player_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pairs an already inflated view of this layout with the binding instead of inflating a new one.
   */
  public static ItemCoursePlayerContentBinding bind(@NonNull View view) {
    return (ItemCoursePlayerContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_player_content);
  }
}
