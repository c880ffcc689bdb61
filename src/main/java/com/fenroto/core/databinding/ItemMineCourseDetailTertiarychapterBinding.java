/*
 * Declares the typed binding for the item_mine_course_detail_tertiarychapter layout. It exposes
 * the title TextView and holds a CourseInfoEntity view model. Each static inflate or bind factory
 * comes down to a ViewDataBinding call with this layout id. The concrete subclass supplies
 * setViewModel and the view updates.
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

import unnamed.CourseInfoEntity;

public abstract class ItemMineCourseDetailTertiarychapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * The subclass writes this field in setViewModel; getViewModel only reads it back.
   */
  @Bindable
  protected CourseInfoEntity viewModel;

  /**
   * Takes the title view already found by the subclass; _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected ItemMineCourseDetailTertiarychapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Implementations record the model, mark it dirty and request a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable CourseInfoEntity viewModel);

  @Nullable
  public CourseInfoEntity getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMineCourseDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // provides layout params.
    return ViewDataBinding.<ItemMineCourseDetailTertiarychapterBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_tertiarychapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineCourseDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemMineCourseDetailTertiarychapterBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_tertiarychapter, null, false, component);
  }

  public static ItemMineCourseDetailTertiarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMineCourseDetailTertiarychapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to views already inflated from this layout; the cast assumes the view was inflated
    // from this layout.
    return (ItemMineCourseDetailTertiarychapterBinding)bind(component, view, R.layout.item_mine_course_detail_tertiarychapter);
  }
}
