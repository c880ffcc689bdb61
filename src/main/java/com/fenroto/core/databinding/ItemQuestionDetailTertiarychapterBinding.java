/*
 * Declares the typed binding for item_question_detail_tertiarychapter and exposes titleText and
 * titleLayout as public fields. It keeps a TertiaryChapterItemViewModel in mViewModel, which a
 * subclass binds through setViewModel. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal, or the library's bind, with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.TertiaryChapterItemViewModel;

public abstract class ItemQuestionDetailTertiarychapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  protected TertiaryChapterItemViewModel mViewModel;

  protected ItemQuestionDetailTertiarychapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout titleLayout) {
    // The subclass passes in views it has already resolved, so both fields are set before any
    // binding pass and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable TertiaryChapterItemViewModel viewModel);

  @Nullable
  public TertiaryChapterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuestionDetailTertiarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailTertiarychapterBinding>inflateInternal(inflater, R.layout.item_question_detail_tertiarychapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view gets no layout params from a
    // container and the caller must add it.
    return ViewDataBinding.<ItemQuestionDetailTertiarychapterBinding>inflateInternal(inflater, R.layout.item_question_detail_tertiarychapter, null, false, component);
  }

  @Deprecated
  public static ItemQuestionDetailTertiarychapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the library to return a binding of this class for this layout id.
    return (ItemQuestionDetailTertiarychapterBinding)bind(component, view, R.layout.item_question_detail_tertiarychapter);
  }
}
