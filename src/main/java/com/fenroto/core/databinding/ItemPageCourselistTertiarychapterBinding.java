/*
 * Declares the typed binding for the item_page_courselist_tertiarychapter layout. It exposes
 * chapterNameView and a TertiaryChapterViewModel variable, and leaves setViewModel and
 * executeBindings to the concrete subclass. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. The short forms supply
 * DataBindingUtil's default component.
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

import unnamed.TertiaryChapterViewModel;

public abstract class ItemPageCourselistTertiarychapterBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass located in the layout.
   */
  @NonNull
  public final TextView chapterNameView;

  /**
   * Returned by getViewModel. Writing it directly sets no dirty bit, so only setViewModel leads to
   * a refresh.
   */
  @Bindable
  protected TertiaryChapterViewModel viewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's listener slot table. The subclass passes 4.
   */
  protected ItemPageCourselistTertiarychapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chapterNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterNameView = chapterNameView;
  }

  public abstract void setViewModel(@Nullable TertiaryChapterViewModel viewModel);

  @Nullable
  public TertiaryChapterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemPageCourselistTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. The view is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageCourselistTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPageCourselistTertiarychapterBinding>inflateInternal(inflater, R.layout.item_page_courselist_tertiarychapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageCourselistTertiarychapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageCourselistTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and has no
    // parent to resolve its root layout_ attributes.
    return ViewDataBinding.<ItemPageCourselistTertiarychapterBinding>inflateInternal(inflater, R.layout.item_page_courselist_tertiarychapter, null, false, component);
  }

  public static ItemPageCourselistTertiarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageCourselistTertiarychapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view that must have been inflated from
    // item_page_courselist_tertiarychapter.
    return (ItemPageCourselistTertiarychapterBinding)bind(component, view, R.layout.item_page_courselist_tertiarychapter);
  }
}
