/*
 * Base binding for the activity_tabhost layout, holding its image view, frame layout and bottom
 * tab layout as final fields and a TabBarViewModel in mViewModel. The static inflate and bind
 * methods either inflate the layout or attach to an existing view, and each passes through
 * ViewDataBinding. The concrete subclass looks up the views, hands them to the constructor and
 * implements setViewModel.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.tab.TabBarViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public abstract class ActivityTabhostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PageBottomTabLayout pagerBottomTab;

  @Bindable
  protected TabBarViewModel mViewModel;

  /**
   * The subclass passes in views it has already found, so these fields are set once and never
   * change; _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityTabhostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout frameLayout, PageBottomTabLayout pagerBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.pagerBottomTab = pagerBottomTab;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so getViewModel returns
   * null until this is called.
   */
  public abstract void setViewModel(@Nullable TabBarViewModel viewModel);

  @Nullable
  public TabBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTabhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; callers that need a specific component
    // must use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tabhost under root and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTabhostBinding>inflateInternal(inflater, R.layout.activity_tabhost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and LayoutInflater does not
    // resolve the root element's layout params against any parent.
    return ViewDataBinding.<ActivityTabhostBinding>inflateInternal(inflater, R.layout.activity_tabhost, null, false, component);
  }

  public static ActivityTabhostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabhostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the activity_tabhost layout.
    return (ActivityTabhostBinding)bind(component, view, R.layout.activity_tabhost);
  }
}
