/*
 * Declares the typed binding for item_mine_course_one_to_one_content. It holds the layout's title
 * TextView, a LinearLayout container and a MineCourseOneToOneItemViewModel. The inflate and bind
 * factories all route to ViewDataBinding with this layout id. A subclass implements setViewModel
 * and performs the view updates.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.MineCourseOneToOneItemViewModel;

public abstract class ItemMineCourseOneToOneContentBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the layout's container directly; this class only stores the
   * reference.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  /**
   * setViewModel in the subclass assigns this field, and getViewModel returns it unchanged.
   */
  @Bindable
  protected MineCourseOneToOneItemViewModel viewModel;

  /**
   * Stores the two views the subclass found in the inflated hierarchy; _localFieldCount is passed
   * on to ViewDataBinding as the number of observable slots.
   */
  protected ItemMineCourseOneToOneContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  /**
   * Implementations keep the model and schedule a rebind; null is permitted.
   */
  public abstract void setViewModel(@Nullable MineCourseOneToOneItemViewModel viewModel);

  @Nullable
  public MineCourseOneToOneItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMineCourseOneToOneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseOneToOneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ItemMineCourseOneToOneContentBinding>inflateInternal(inflater, R.layout.item_mine_course_one_to_one_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineCourseOneToOneContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseOneToOneContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ItemMineCourseOneToOneContentBinding>inflateInternal(inflater, R.layout.item_mine_course_one_to_one_content, null, false, component);
  }

  /**
   * Binds to an existing hierarchy inflated from this layout instead of inflating a new one.
   */
  public static ItemMineCourseOneToOneContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMineCourseOneToOneContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_mine_course_one_to_one_content.
    return (ItemMineCourseOneToOneContentBinding)bind(component, view, R.layout.item_mine_course_one_to_one_content);
  }
}
