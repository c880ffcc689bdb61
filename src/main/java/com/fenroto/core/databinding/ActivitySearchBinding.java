/*
 * Declares the binding type for the activity_search layout: it exposes the hint text, search
 * input, search icon and toolbar as public fields, holds the current SearchViewModel and offers
 * static inflate and bind factories that create the views or attach to existing ones. Setting the
 * view model is abstract, so a subclass decides how the value is stored and which views it
 * refreshes.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, null included.
   */
  @Bindable
  protected SearchViewModel mViewModel;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final Toolbar toolbar;
  // views
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hintText, EditText searchInput, ImageView searchIcon, Toolbar toolbar) {
    // _localFieldCount is how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component and inflates with no parent and no attaching.
   */
  public static @NonNull ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_search instead of inflating new views.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the plain ones pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }

  @Deprecated
  public static @NonNull ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_search, optionally into root, and returns its binding cast
    // to this type.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static @NonNull ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  public static @NonNull ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract: a subclass supplies both the storing and the view refresh.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  public @Nullable SearchViewModel getViewModel() {
    return mViewModel;
  }
}
