/*
 * Gives typed access to the dialog_coursetable_coursecategory layout: two text views, a divider
 * view and a RecyclerView, plus one bindable course-table selection view model. Each view
 * reference is passed in once through the constructor and kept in a public final field, so callers
 * reach the views directly. The static bind and inflate overloads end in the base class bind or
 * inflateInternal call with this layout id, using DataBindingUtil's default component when none is
 * given, and cast the result. setViewModel is abstract; a subclass implements it and fills the
 * viewModel field that getViewModel reads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.CourseTableSelectViewModel;

public abstract class DialogCoursetableCoursecategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable so that notifyPropertyChanged with the viewModel id reaches property listeners.
   */
  @Bindable
  protected CourseTableSelectViewModel viewModel;

  protected DialogCoursetableCoursecategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, View divider,
      RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable slots to reserve for listener
    // registration.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CourseTableSelectViewModel viewModel);

  @Nullable
  public CourseTableSelectViewModel getViewModel() {
    return viewModel;
  }

  public static DialogCoursetableCoursecategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoursetableCoursecategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view, and the cast holds only for views from this layout.
    return (DialogCoursetableCoursecategoryBinding)bind(component, view, R.layout.dialog_coursetable_coursecategory);
  }

  @NonNull
  public static DialogCoursetableCoursecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoursetableCoursecategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoursetableCoursecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCoursetableCoursecategoryBinding)inflateInternal(inflater, R.layout.dialog_coursetable_coursecategory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCoursetableCoursecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached, so the caller must place it in a
    // container.
    return (DialogCoursetableCoursecategoryBinding)inflateInternal(inflater, R.layout.dialog_coursetable_coursecategory, null, false, component);
  }
}
