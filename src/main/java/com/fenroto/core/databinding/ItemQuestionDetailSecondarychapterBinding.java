/*
 * Declares the typed binding for item_question_detail_secondarychapter and exposes the two
 * id-bearing views as public fields. It holds a QuestionDetailSecondarychapterViewModel for a
 * subclass to bind. The inflate and bind factories reach ViewDataBinding.inflateInternal, or the
 * library's bind, with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass finds nameText and titleLayout and passes
 * them to the constructor, so both are set once a binding exists.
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

import unnamed.QuestionDetailSecondarychapterViewModel;

public abstract class ItemQuestionDetailSecondarychapterBinding extends ViewDataBinding {
  /**
   * The subclass fills this view with the chapter's catName.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Exposed for callers; no binding expression writes to it.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  protected QuestionDetailSecondarychapterViewModel mViewModel;

  protected ItemQuestionDetailSecondarychapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable QuestionDetailSecondarychapterViewModel viewModel);

  @Nullable
  public QuestionDetailSecondarychapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestionDetailSecondarychapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailSecondarychapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuestionDetailSecondarychapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailSecondarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailSecondarychapterBinding>inflateInternal(inflater, R.layout.item_question_detail_secondarychapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailSecondarychapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailSecondarychapterBinding>inflateInternal(inflater, R.layout.item_question_detail_secondarychapter, null, false, component);
  }

  @Deprecated
  public static ItemQuestionDetailSecondarychapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies the expected layout id so the library builds the binding around an already inflated
    // view.
    return (ItemQuestionDetailSecondarychapterBinding)bind(component, view, R.layout.item_question_detail_secondarychapter);
  }
}
