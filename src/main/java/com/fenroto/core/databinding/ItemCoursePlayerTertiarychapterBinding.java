/*
 * Declares the binding type for the third-level chapter row, whose model variable is typed as
 * CourseNoteEntity. The inflate overloads create the views from
 * R.layout.item_course_player_tertiarychapter, and bind attaches to a root that already exists.
 * Each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and falls back to DataBindingUtil's default component. The protected mViewModel field is
 * written only through the subclass's setViewModel.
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

import unnamed.CourseNoteEntity;

/**
 * Abstract binding for item_course_player_tertiarychapter, a third-level chapter row of the player's lesson list.
 */
public abstract class ItemCoursePlayerTertiarychapterBinding extends ViewDataBinding {
  @Bindable
  protected CourseNoteEntity mViewModel;

  protected ItemCoursePlayerTertiarychapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseNoteEntity viewModel);

  @Nullable
  public CourseNoteEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCoursePlayerTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursePlayerTertiarychapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root is not placed in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayerTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePlayerTertiarychapterBinding>inflateInternal(inflater, R.layout.item_course_player_tertiarychapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoursePlayerTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePlayerTertiarychapterBinding>inflateInternal(inflater, R.layout.item_course_player_tertiarychapter, null, false, component);
  }

  /**
   * The cast in the component overload expects the view to be the root of
   * item_course_player_tertiarychapter.
   */
  public static ItemCoursePlayerTertiarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePlayerTertiarychapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePlayerTertiarychapterBinding)bind(component, view, R.layout.item_course_player_tertiarychapter);
  }
}
