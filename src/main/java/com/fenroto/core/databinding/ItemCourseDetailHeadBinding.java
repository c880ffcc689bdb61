/*
 * Declares the typed binding for the item_course_detail_head layout, which keeps a
 * CourseDetailHeadViewModel in a bindable field. Its factories inflate the layout, or attach to an
 * existing view, through the Android data binding library with DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel and updates the views.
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
import unnamed.CourseDetailHeadViewModel;

/**
 * Binding for item_course_detail_head: the course detail page's head (banner, price, countdown).
 */
public abstract class ItemCourseDetailHeadBinding extends ViewDataBinding {
  @Bindable
  protected CourseDetailHeadViewModel viewModel;

  protected ItemCourseDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding; getViewModel only reflects this call if the
   * implementation stores the value in the viewModel field.
   */
  public abstract void setViewModel(@Nullable CourseDetailHeadViewModel viewModel);

  @Nullable
  public CourseDetailHeadViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCourseDetailHeadBinding>inflateInternal(inflater, R.layout.item_course_detail_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating; passing the layout id lets the library
   * pair the view with this binding type.
   */
  public static ItemCourseDetailHeadBinding bind(@NonNull View view) {
    return (ItemCourseDetailHeadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_detail_head);
  }
}
