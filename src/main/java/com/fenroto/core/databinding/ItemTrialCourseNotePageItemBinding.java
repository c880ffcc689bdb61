/*
 * Declares the binding contract for the note page item layout: it exposes the root FrameLayout,
 * keeps a TrialCourseNoteViewModel as a bindable property, and provides static factories to
 * inflate the layout or attach to an existing view. All overloads pass the
 * item_trial_course_note_page_item resource id to the data binding library and cast the result to
 * this type.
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

import unnamed.TrialCourseNoteViewModel;

public abstract class ItemTrialCourseNotePageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Written by the implementing class's setViewModel and returned as-is by getViewModel, so it is
   * null until a view model is set.
   */
  @Bindable
  protected TrialCourseNoteViewModel mViewModel;

  protected ItemTrialCourseNotePageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable TrialCourseNoteViewModel viewModel);

  @Nullable
  public TrialCourseNoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument the default DataBindingUtil component is used.
   */
  @NonNull
  public static ItemTrialCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrialCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTrialCourseNotePageItemBinding>inflateInternal(inflater, R.layout.item_trial_course_note_page_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTrialCourseNotePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ItemTrialCourseNotePageItemBinding>inflateInternal(inflater, R.layout.item_trial_course_note_page_item, null, false, bindingComponent);
  }

  public static ItemTrialCourseNotePageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrialCourseNotePageItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be this layout's root for the cast to hold.
    return (ItemTrialCourseNotePageItemBinding)bind(bindingComponent, view, R.layout.item_trial_course_note_page_item);
  }
}
