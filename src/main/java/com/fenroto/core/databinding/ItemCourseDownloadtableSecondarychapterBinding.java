/*
 * Declares the bound type for the secondary chapter row: it exposes the nameChapter text view,
 * holds the SecondaryChapterViewModel given through the abstract setViewModel, and offers static
 * factories that inflate or bind the item_course_downloadtable_secondarychapter layout. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which go
 * through ViewDataBinding.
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

import unnamed.SecondaryChapterViewModel;

public abstract class ItemCourseDownloadtableSecondarychapterBinding extends ViewDataBinding {
  /**
   * Set from the view handed to the constructor; being final, it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final TextView nameChapter;

  @Bindable
  protected SecondaryChapterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the concrete binding will register.
   */
  protected ItemCourseDownloadtableSecondarychapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameChapter = nameChapter;
  }

  @Nullable
  public SecondaryChapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SecondaryChapterViewModel viewModel);

  /**
   * With attachToRoot true the inflated row is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCourseDownloadtableSecondarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDownloadtableSecondarychapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseDownloadtableSecondarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDownloadtableSecondarychapterBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_secondarychapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseDownloadtableSecondarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view.
    return ViewDataBinding.<ItemCourseDownloadtableSecondarychapterBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_secondarychapter, null, false, component);
  }

  public static ItemCourseDownloadtableSecondarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDownloadtableSecondarychapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemCourseDownloadtableSecondarychapterBinding)bind(component, view, R.layout.item_course_downloadtable_secondarychapter);
  }
}
