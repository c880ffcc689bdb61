/*
 * Declares the abstract binding for the item_course_player_rootchapter layout, holding its
 * CourseRootChapterViewModel and offering inflate and bind factories that pass that layout id and
 * a binding component to the Data Binding runtime; setViewModel is left to a subclass.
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

import unnamed.CourseRootChapterViewModel;

public abstract class ItemCoursePlayerRootchapterBinding extends ViewDataBinding {

  @Bindable
  protected CourseRootChapterViewModel mViewModel;

  protected ItemCoursePlayerRootchapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to a subclass; the base class stores nothing itself.
   */
  public abstract void setViewModel(@Nullable CourseRootChapterViewModel viewModel);

  @Nullable
  public CourseRootChapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCoursePlayerRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default binding component along to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursePlayerRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container later.
    return ViewDataBinding.<ItemCoursePlayerRootchapterBinding>inflateInternal(inflater, R.layout.item_course_player_rootchapter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCoursePlayerRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursePlayerRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCoursePlayerRootchapterBinding>inflateInternal(inflater, R.layout.item_course_player_rootchapter, root, attachToRoot, bindingComponent);
  }

  public static ItemCoursePlayerRootchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePlayerRootchapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Obtains the binding for a view already inflated from this layout and casts it to this type.
    return (ItemCoursePlayerRootchapterBinding)bind(bindingComponent, view, R.layout.item_course_player_rootchapter);
  }
}
