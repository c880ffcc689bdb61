/*
 * Provides the binding for the item_guide_second_head layout. Its static factories either inflate
 * that layout or attach to a view that is already inflated. The viewModel field holds the
 * GuideSecondHeadViewModel that ItemGuideSecondHeadBindingImpl renders. Callers get an instance
 * from inflate or bind and then call setViewModel, whose implementation marks the row dirty and
 * schedules the views to be refreshed.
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

import unnamed.GuideSecondHeadViewModel;

/**
 * Abstract binding for R.layout.item_guide_second_head, backed by a GuideSecondHeadViewModel.
 */
public abstract class ItemGuideSecondHeadBinding extends ViewDataBinding {
  @Bindable
  protected GuideSecondHeadViewModel viewModel;

  protected ItemGuideSecondHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GuideSecondHeadViewModel viewModel);

  @Nullable
  public GuideSecondHeadViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGuideSecondHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideSecondHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_guide_second_head. When attachToRoot is false, root only supplies layout
    // parameters and the caller adds the returned root view itself.
    return ViewDataBinding.<ItemGuideSecondHeadBinding>inflateInternal(inflater, R.layout.item_guide_second_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideSecondHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideSecondHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemGuideSecondHeadBinding>inflateInternal(inflater, R.layout.item_guide_second_head, null, false, component);
  }

  public static ItemGuideSecondHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideSecondHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class finds or creates for view. view is expected to be the
    // root of an item_guide_second_head layout.
    return (ItemGuideSecondHeadBinding)bind(component, view, R.layout.item_guide_second_head);
  }
}
