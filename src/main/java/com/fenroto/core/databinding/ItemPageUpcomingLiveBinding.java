/*
 * Declares the binding for item_page_upcoming_live. It exposes a RadioGroup, two RadioButtons and
 * a WrapContentNoSlidingViewPager as public final fields and holds a LivePagesViewModel in
 * mViewModel. The subclass hands the located views to the constructor and supplies the setter, and
 * every static inflate and bind factory resolves to that layout resource.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.view.WrapContentNoSlidingViewPager;

import unnamed.LivePagesViewModel;

public abstract class ItemPageUpcomingLiveBinding extends ViewDataBinding {

  @Bindable
  protected LivePagesViewModel mViewModel;

  @NonNull
  public final RadioButton rbPastLive;

  @NonNull
  public final RadioButton rbRecentLive;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final WrapContentNoSlidingViewPager viewPager;

  /**
   * The subclass passes the view arguments in the order it picked them out of its bindings array;
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemPageUpcomingLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbPastLive, RadioButton rbRecentLive, RadioGroup radioGroup,
      WrapContentNoSlidingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPastLive = rbPastLive;
    this.rbRecentLive = rbRecentLive;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LivePagesViewModel viewModel);

  @Nullable
  public LivePagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPageUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPageUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageUpcomingLiveBinding>inflateInternal(inflater, R.layout.item_page_upcoming_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPageUpcomingLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemPageUpcomingLiveBinding>inflateInternal(inflater, R.layout.item_page_upcoming_live, null, false, component);
  }

  public static ItemPageUpcomingLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageUpcomingLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and narrows the base result to this type.
    return (ItemPageUpcomingLiveBinding)bind(component, view, R.layout.item_page_upcoming_live);
  }
}
