/*
 * Declares the binding for the course-type row, which exposes its RecyclerView to callers and
 * holds the bindable view model whose setter the subclass implements. The static inflate and bind
 * helpers fill in DataBindingUtil's default component when none is given. All of them resolve to
 * item_coursetype_item and cast the library's result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.CourseTypeItemViewModel;

public abstract class ItemCoursetypeItemBinding extends ViewDataBinding {
  /**
   * Public and final: set once from the mapped views and reachable by callers without a view
   * lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so only the subclass's setViewModel writes it; getViewModel reads it back.
   */
  @Bindable
  protected CourseTypeItemViewModel viewModel;

  /**
   * _localFieldCount reserves the observable listener slots the subclass uses.
   */
  protected ItemCoursetypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CourseTypeItemViewModel viewModel);

  @Nullable
  public CourseTypeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCoursetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoursetypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoursetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones forward here.
    return ViewDataBinding.<ItemCoursetypeItemBinding>inflateInternal(inflater, R.layout.item_coursetype_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoursetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoursetypeItemBinding>inflateInternal(inflater, R.layout.item_coursetype_item, null, false, component);
  }

  public static ItemCoursetypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursetypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout.
    return (ItemCoursetypeItemBinding)bind(component, view, R.layout.item_coursetype_item);
  }
}
