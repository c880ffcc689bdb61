/*
 * Declares the binding type for the activity_book_detail layout. It holds the toolbar, the
 * original-price text view and a bindable BookDetailViewModel, which a concrete subclass applies
 * through setViewModel. The static inflate and bind helpers go through ViewDataBinding, using the
 * default binding component unless one is given, and cast the result to this type.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.bookdetail.BookDetailViewModel;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView originalPriceText;
  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots the
   * concrete binding will register. The two views come from that binding's bindings array.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView originalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.originalPriceText = originalPriceText;
  }

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBookDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBookDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id lets ViewDataBinding create the matching
    // binding class for it.
    return (ActivityBookDetailBinding) bind(component, view, R.layout.activity_book_detail);
  }
}
