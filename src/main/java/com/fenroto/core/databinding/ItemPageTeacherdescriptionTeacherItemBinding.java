/*
 * Declares the typed binding for the item_page_teacherdescription_teacher_item layout. It exposes
 * the cover ImageView and the bound TeacherItemViewModel2, and leaves setViewModel to the concrete
 * subclass. Every static bind and inflate overload passes through ViewDataBinding.bind or
 * inflateInternal with this layout id. When no component is given, the default binding component
 * is used, and the result is cast to this type.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.TeacherItemViewModel2;

public abstract class ItemPageTeacherdescriptionTeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @Bindable
  protected TeacherItemViewModel2 mViewModel;

  /**
   * The ImageView arrives already located in the inflated hierarchy by the subclass.
   * _localFieldCount sets how many observable registration slots the superclass keeps for this
   * binding.
   */
  protected ItemPageTeacherdescriptionTeacherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  public abstract void setViewModel(@Nullable TeacherItemViewModel2 viewModel);

  @Nullable
  public TeacherItemViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Expects a view that was inflated from this layout, and attaches a binding to it using the
   * default binding component.
   */
  public static ItemPageTeacherdescriptionTeacherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageTeacherdescriptionTeacherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPageTeacherdescriptionTeacherItemBinding)bind(component, view, R.layout.item_page_teacherdescription_teacher_item);
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding object is returned in
   * either case.
   */
  @NonNull
  public static ItemPageTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemPageTeacherdescriptionTeacherItemBinding)inflateInternal(inflater, R.layout.item_page_teacherdescription_teacher_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the new root comes back detached, and any layout
   * parameters a parent would supply are not applied.
   */
  @NonNull
  public static ItemPageTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageTeacherdescriptionTeacherItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemPageTeacherdescriptionTeacherItemBinding)inflateInternal(inflater, R.layout.item_page_teacherdescription_teacher_item, null, false, component);
  }
}
