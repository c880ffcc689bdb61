/*
 * Declares the binding type for the item_member_course layout, which holds a MemberCourseItem view
 * model. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_member_course. The overloads without a component argument fill in
 * DataBindingUtil's default component, and a subclass must supply setViewModel.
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

import unnamed.MemberCourseItem;

public abstract class ItemMemberCourseBinding extends ViewDataBinding {
  @Bindable
  protected MemberCourseItem viewModel;

  protected ItemMemberCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MemberCourseItem viewModel);

  @Nullable
  public MemberCourseItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMemberCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the item view is not
    // added to it, which is the usual case for list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberCourseBinding>inflateInternal(inflater, R.layout.item_member_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemMemberCourseBinding>inflateInternal(inflater, R.layout.item_member_course, null, false, component);
  }

  public static ItemMemberCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_member_course layout. The binding found or
    // created for it is cast to this type.
    return (ItemMemberCourseBinding)bind(component, view, R.layout.item_member_course);
  }
}
