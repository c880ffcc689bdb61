/*
 * Declares the typed binding for the course 1v1 search item. It exposes nameView and typeView,
 * holds the bound Course1v1SearchItemViewModel and provides static inflate and bind entry points
 * for R.layout.item_search_course_1v1 that delegate to ViewDataBinding. A subclass supplies
 * setViewModel and the view updates, and passes the two TextViews through the constructor.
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

import unnamed.Course1v1SearchItemViewModel;

public abstract class ItemSearchCourse1v1Binding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView typeView;

  @Bindable
  protected Course1v1SearchItemViewModel mViewModel;

  protected ItemSearchCourse1v1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order matters: the subclass passes bindings[2] as nameView and bindings[1] as
    // typeView, so swapping the arguments would swap the labels.
    this.nameView = nameView;
    this.typeView = typeView;
  }

  public abstract void setViewModel(@Nullable Course1v1SearchItemViewModel viewModel);

  @Nullable
  public Course1v1SearchItemViewModel getViewModel() {
    // Null until a view model has been set through the subclass.
    return mViewModel;
  }

  @NonNull
  public static ItemSearchCourse1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component. The deprecated
    // overloads pass the component straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchCourse1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCourse1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCourse1v1Binding>inflateInternal(inflater, R.layout.item_search_course_1v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchCourse1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCourse1v1Binding>inflateInternal(inflater, R.layout.item_search_course_1v1, null, false, component);
  }

  /**
   * Binds an existing view of this layout; the cast expects the view to come from
   * item_search_course_1v1.
   */
  public static ItemSearchCourse1v1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCourse1v1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchCourse1v1Binding)bind(component, view, R.layout.item_search_course_1v1);
  }
}
