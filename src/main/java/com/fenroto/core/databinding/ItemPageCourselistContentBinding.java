/*
 * Declares the typed binding for the course list content layout: four views exposed as final
 * fields, a bindable ContentViewModel, and static factories that either inflate
 * R.layout.item_page_courselist_content or bind a view already built from it. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one,
 * and those call ViewDataBinding helpers with this layout id. setViewModel is abstract, so a
 * concrete subclass decides how the model reaches the views, while getViewModel only returns the
 * stored field.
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

import unnamed.ContentViewModel;

public abstract class ItemPageCourselistContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Assigned through the subclass's setViewModel and returned by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected ContentViewModel viewModel;

  protected ItemPageCourselistContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, LinearLayout infoLayout, TextView titleText,
      ConstraintLayout rootLayout) {
    // The _localFieldCount sets how many observable registration slots the base class reserves for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPageCourselistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageCourselistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPageCourselistContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageCourselistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageCourselistContentBinding>inflateInternal(inflater, R.layout.item_page_courselist_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPageCourselistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemPageCourselistContentBinding>inflateInternal(inflater, R.layout.item_page_courselist_content, null, false, component);
  }

  @Deprecated
  public static ItemPageCourselistContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the layout id tells the base class which binding to
    // create for it.
    return (ItemPageCourselistContentBinding)bind(component, view, R.layout.item_page_courselist_content);
  }
}
