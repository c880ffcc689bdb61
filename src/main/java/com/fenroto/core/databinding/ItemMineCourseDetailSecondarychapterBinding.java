/*
 * Declares the typed binding for the item_mine_course_detail_secondarychapter layout. It exposes
 * the layout's title TextView and holds a CoursePointEntity view model. Its static factories
 * either inflate that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The subclass that implements
 * setViewModel performs the actual view updates.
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

import unnamed.CoursePointEntity;

public abstract class ItemMineCourseDetailSecondarychapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * getViewModel returns this field; the subclass's setViewModel writes it and also schedules a
   * rebind.
   */
  @Bindable
  protected CoursePointEntity viewModel;

  /**
   * Receives the title view already found in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ItemMineCourseDetailSecondarychapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CoursePointEntity viewModel);

  @Nullable
  public CoursePointEntity getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMineCourseDetailSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseDetailSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ItemMineCourseDetailSecondarychapterBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_secondarychapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineCourseDetailSecondarychapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseDetailSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemMineCourseDetailSecondarychapterBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_secondarychapter, null, false, component);
  }

  public static ItemMineCourseDetailSecondarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMineCourseDetailSecondarychapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a hierarchy already inflated from this layout instead of inflating a new one; the cast
    // relies on the view coming from this layout.
    return (ItemMineCourseDetailSecondarychapterBinding)bind(component, view, R.layout.item_mine_course_detail_secondarychapter);
  }
}
