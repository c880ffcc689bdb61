/*
 * Declares the binding type for R.layout.fragment_member. It exposes the layout's three
 * RecyclerViews and holds a MemberViewModel, whose setter concrete subclasses supply. The static
 * inflate and bind overloads all funnel into ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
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
import com.fenroto.core.ui.member.MemberViewModel;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final RecyclerView paperRecyclerView;

  /**
   * Written by the subclass setViewModel and read back through getViewModel.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * registers.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookRecyclerView, RecyclerView courseRecyclerView,
      RecyclerView paperRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRecyclerView = bookRecyclerView;
    this.courseRecyclerView = courseRecyclerView;
    this.paperRecyclerView = paperRecyclerView;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a view hierarchy itself.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, which is why the result is cast.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
