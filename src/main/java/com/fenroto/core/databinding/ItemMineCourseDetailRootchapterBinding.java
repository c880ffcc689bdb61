/*
 * Declares the binding type for the root-chapter item layout. Its static inflate and bind
 * factories create instances for that layout through the data binding runtime, and it holds the
 * bindable view model. The concrete subclass provides setViewModel and the view updates.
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

import unnamed.ItemMineCourseDetailRootchapterViewModel;

public abstract class ItemMineCourseDetailRootchapterBinding extends ViewDataBinding {

  @NonNull
  public static ItemMineCourseDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use the default binding component and then go to the
    // deprecated overloads, which do the actual work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCourseDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the root-chapter layout and returns the binding that the runtime creates for it.
    // Whether the view is attached to root follows attachToRoot.
    return ViewDataBinding.<ItemMineCourseDetailRootchapterBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_rootchapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineCourseDetailRootchapterBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_rootchapter, null, false, component);
  }

  public static ItemMineCourseDetailRootchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCourseDetailRootchapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemMineCourseDetailRootchapterBinding)bind(component, view, R.layout.item_mine_course_detail_rootchapter);
  }

  @Nullable
  public ItemMineCourseDetailRootchapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(
      @Nullable ItemMineCourseDetailRootchapterViewModel viewModel);

  /**
   * _localFieldCount is the number of observable slots that the subclass registers listeners on.
   */
  protected ItemMineCourseDetailRootchapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected ItemMineCourseDetailRootchapterViewModel mViewModel;
}
