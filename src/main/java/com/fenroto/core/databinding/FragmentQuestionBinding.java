/*
 * Gives typed access to the fragment_question view tree: the action text view, the TabLayout and
 * the ViewPager are public for the owning code, next to the QuestionViewModel variable. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_question.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setViewModel, while getViewModel returns the stored reference.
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
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.fenroto.core.view.BottomRightDrawableTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the subclass binds its text and click
   * command.
   */
  @NonNull
  public final BottomRightDrawableTextView tvAction;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass fills this pager with the model's pages; it is public so owning code can link it
   * with tabLayout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned only through setViewModel in a subclass.
   */
  @Bindable
  protected QuestionViewModel viewModel;

  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomRightDrawableTextView tvAction, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_question and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_question layout.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached for the caller to add.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
