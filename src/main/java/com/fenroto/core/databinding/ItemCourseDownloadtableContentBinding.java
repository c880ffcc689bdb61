/*
 * Declares the binding for the course download-table content row. It holds five view fields from
 * R.layout.item_course_downloadtable_content and a bindable ContentItemViewModel. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those inflate or bind that layout through ViewDataBinding.
 * setViewModel is left abstract for a subclass to implement.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.ContentItemViewModel;

public abstract class ItemCourseDownloadtableContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set through setViewModel and read through getViewModel; it is null until a model is set.
   */
  @Bindable
  protected ContentItemViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable registration slots the
   * subclass uses.
   */
  protected ItemCourseDownloadtableContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconView, LinearLayout rowLayout,
      TextView statusText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.rowLayout = rowLayout;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCourseDownloadtableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDownloadtableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseDownloadtableContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDownloadtableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; root may be null.
    return ViewDataBinding.<ItemCourseDownloadtableContentBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDownloadtableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding's root view to
    // a parent.
    return ViewDataBinding.<ItemCourseDownloadtableContentBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_content, null, false, component);
  }

  @Deprecated
  public static ItemCourseDownloadtableContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (ItemCourseDownloadtableContentBinding)ViewDataBinding.bind(component, view, R.layout.item_course_downloadtable_content);
  }
}
