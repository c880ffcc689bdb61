/*
 * Binds the activity_guide_second layout to a GuideSecondViewModel, exposing its button and
 * RecyclerView as final fields and keeping the model in a bindable field. Static inflate and bind
 * calls without a component pass DataBindingUtil's default component to the deprecated overloads,
 * which hand the layout id to ViewDataBinding to build the concrete binding.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.guide.GuideSecondViewModel;

public abstract class ActivityGuideSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected GuideSecondViewModel viewModel;

  /**
   * Subclasses pass views found in the inflated hierarchy; _localFieldCount is how many observable
   * slots they watch.
   */
  protected ActivityGuideSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  /**
   * getViewModel returns the last value stored here, which may be null.
   */
  public abstract void setViewModel(@Nullable GuideSecondViewModel viewModel);

  @Nullable
  public GuideSecondViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideSecondBinding>inflateInternal(inflater, R.layout.activity_guide_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideSecondBinding>inflateInternal(inflater, R.layout.activity_guide_second, null, false, component);
  }

  @Deprecated
  public static ActivityGuideSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_guide_second.
    return (ActivityGuideSecondBinding)bind(component, view, R.layout.activity_guide_second);
  }
}
