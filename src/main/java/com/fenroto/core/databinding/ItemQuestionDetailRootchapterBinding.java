/*
 * Declares the typed binding for the item_question_detail_rootchapter layout and keeps a
 * QuestionDetailRootchapterViewModel in mViewModel for a subclass to bind. Every static inflate
 * and bind overload reaches ViewDataBinding.inflateInternal, or the library's bind, with this
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers
 * get a binding from these factories and then call setViewModel, which a subclass implements.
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

import unnamed.QuestionDetailRootchapterViewModel;

public abstract class ItemQuestionDetailRootchapterBinding extends ViewDataBinding {
  @Bindable
  protected QuestionDetailRootchapterViewModel mViewModel;

  protected ItemQuestionDetailRootchapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable QuestionDetailRootchapterViewModel viewModel);

  @Nullable
  public QuestionDetailRootchapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuestionDetailRootchapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailRootchapterBinding>inflateInternal(inflater, R.layout.item_question_detail_rootchapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailRootchapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemQuestionDetailRootchapterBinding>inflateInternal(inflater, R.layout.item_question_detail_rootchapter, null, false, component);
  }

  @Deprecated
  public static ItemQuestionDetailRootchapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies the expected layout id so the library builds the binding around a view that is
    // already inflated.
    return (ItemQuestionDetailRootchapterBinding)bind(component, view, R.layout.item_question_detail_rootchapter);
  }
}
