/*
 * Declares the binding for item_course_description_page_item. It holds a
 * CourseDescriptionPageViewModel and exposes the description TextView as a public final field, for
 * callers that need the view directly. The static inflate and bind methods build or wrap this
 * layout with the default binding component or a given one. The subclass's setViewModel controls
 * the text shown.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.CourseDescriptionPageViewModel;

/**
 * Abstract binding for item_course_description_page_item, the 课程介绍 page. The description TextView is
 * exposed publicly; the scroll container is not.
 */
public abstract class ItemCourseDescriptionPageItemBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor from the tagged views, so it is non-null once
   * construction finishes.
   */
  @NonNull
  public final TextView description;

  @Bindable
  protected CourseDescriptionPageViewModel mViewModel;

  /**
   * Takes the description view already looked up, so the field is set before the first binding
   * pass writes to it.
   */
  protected ItemCourseDescriptionPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  /**
   * Implementations store the page model and schedule a rebind of the description text.
   */
  public abstract void setViewModel(@Nullable CourseDescriptionPageViewModel viewModel);

  @Nullable
  public CourseDescriptionPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ItemCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ItemCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_course_description_page_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDescriptionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDescriptionPageItemBinding>inflateInternal(inflater, R.layout.item_course_description_page_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemCourseDescriptionPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDescriptionPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDescriptionPageItemBinding)bind(component, view, R.layout.item_course_description_page_item);
  }
}
