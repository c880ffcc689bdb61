/*
 * Declares the typed binding for item_course_note_page_item. It exposes the root FrameLayout as
 * rootLayout and keeps a CourseHandoutViewModel in a bindable field that the concrete subclass
 * assigns through setViewModel. The factories inflate or attach this layout id through the data
 * binding library; the overloads without a component argument supply DataBindingUtil's default
 * one.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.CourseHandoutViewModel;

/**
 * Base binding for item_course_note_page_item, the 课程讲义 page. rootLayout is the frame handed to
 * TbsFileBinding.tbsFile, and the CourseHandoutViewModel arrives through setViewModel.
 */
public abstract class ItemCourseNotePageItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps, and public so that callers
   * can reach the frame directly.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @Bindable
  protected CourseHandoutViewModel mViewModel;

  protected ItemCourseNotePageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The concrete binding must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable CourseHandoutViewModel viewModel);

  @Nullable
  public CourseHandoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root as the parent; when attachToRoot is false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseNotePageItemBinding>inflateInternal(inflater, R.layout.item_course_note_page_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller places the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ItemCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseNotePageItemBinding>inflateInternal(inflater, R.layout.item_course_note_page_item, null, false, component);
  }

  public static ItemCourseNotePageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view of this layout instead of inflating, and casts the library's
   * result to this binding type.
   */
  @Deprecated
  public static ItemCourseNotePageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseNotePageItemBinding)bind(component, view, R.layout.item_course_note_page_item);
  }
}
