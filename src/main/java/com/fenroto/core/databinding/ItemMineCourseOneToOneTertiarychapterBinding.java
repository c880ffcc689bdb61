/*
 * Declares the binding type for the tertiary-chapter row layout: it holds the nameText view and
 * the bound OneToOneCourseItem, and leaves the binding work to a subclass. Every static inflate
 * and bind overload resolves to R.layout.item_mine_course_one_to_one_tertiarychapter and fills in
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class ItemMineCourseOneToOneTertiarychapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected unnamed.OneToOneCourseItem mViewModel;

  protected ItemMineCourseOneToOneTertiarychapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * The implementation shown stores the value, sets its view-model bit and requests a rebind, so
   * the views change on a later pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable unnamed.OneToOneCourseItem ViewModel);

  @Nullable
  public unnamed.OneToOneCourseItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineCourseOneToOneTertiarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCourseOneToOneTertiarychapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseOneToOneTertiarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attaching turned off, the new root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMineCourseOneToOneTertiarychapterBinding>inflateInternal(inflater, R.layout.item_mine_course_one_to_one_tertiarychapter, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseOneToOneTertiarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemMineCourseOneToOneTertiarychapterBinding>inflateInternal(inflater, R.layout.item_mine_course_one_to_one_tertiarychapter, root, attachToRoot, bindingComponent);
  }

  public static ItemMineCourseOneToOneTertiarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCourseOneToOneTertiarychapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMineCourseOneToOneTertiarychapterBinding)bind(bindingComponent, view, R.layout.item_mine_course_one_to_one_tertiarychapter);
  }
}
