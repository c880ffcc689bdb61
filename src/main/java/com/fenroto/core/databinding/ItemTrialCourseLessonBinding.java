/*
 * Declares the abstract binding for one trial lesson item. It holds only the bindable
 * TrialCourseLessonViewModel and leaves setViewModel and the view updates to a generated subclass.
 * Both inflate and bind use DataBindingUtil's default component with the item_trial_course_lesson
 * layout.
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
import unnamed.TrialCourseLessonViewModel;

/**
 * Binding for item_trial_course_lesson: one free trial lesson.
 */
public abstract class ItemTrialCourseLessonBinding extends ViewDataBinding {
  @Bindable
  protected TrialCourseLessonViewModel mViewModel;

  protected ItemTrialCourseLessonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrialCourseLessonViewModel viewModel);

  @Nullable
  public TrialCourseLessonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrialCourseLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTrialCourseLessonBinding>inflateInternal(inflater, R.layout.item_trial_course_lesson, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrialCourseLessonBinding bind(@NonNull View view) {
    // The cast assumes that view is the root of an item_trial_course_lesson layout.
    return (ItemTrialCourseLessonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trial_course_lesson);
  }
}
