/*
 * Declares the binding for the book screen layout. It exposes the back button, tab layout and view
 * pager, holds the book view model, and offers static inflate and bind entry points for that
 * layout. Entry points without a component argument use the default binding component. The
 * concrete subclass supplies setViewModel and the binding logic.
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
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.ui.book.BookViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected BookViewModel mViewModel;

  /**
   * Receives the views already looked up from the layout, so the public view fields can be final.
   */
  protected FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BookViewModel viewModel);

  @Nullable
  public BookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the book layout; a non-null root with attachToRoot false only supplies layout
    // parameters.
    return (FragmentBookBinding)ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached, so the caller must add it to a parent.
    return (FragmentBookBinding)ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  public static FragmentBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the book layout and casts the result to this type.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
