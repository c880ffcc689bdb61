/*
 * Declares the typed binding for the activity_mine_changephone_step1 layout. It exposes the input
 * ClearEditText, the TimeButton for sending a code and the toolbar, and holds the
 * MineChangePhoneStep1ViewModel in mViewModel for the implementing subclass to bind. Its static
 * inflate and bind methods all resolve to ViewDataBinding calls with this layout id, and the
 * shorter overloads fill in the default DataBindingComponent.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep1ViewModel;
import com.fenroto.core.view.ClearEditText;
import com.fenroto.core.view.TimeButton;

public abstract class ActivityMineChangephoneStep1Binding extends ViewDataBinding {
  @NonNull
  public final ClearEditText inputEditText;

  @NonNull
  public final TimeButton sendCodeButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MineChangePhoneStep1ViewModel mViewModel;

  protected ActivityMineChangephoneStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText inputEditText, TimeButton sendCodeButton,
      Toolbar toolbar) {
    // The slot count comes from the subclass and sizes the observable registrations
    // ViewDataBinding keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.sendCodeButton = sendCodeButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineChangePhoneStep1ViewModel viewModel);

  @Nullable
  public MineChangePhoneStep1ViewModel getViewModel() {
    // Returns the model last passed to setViewModel, or null before that.
    return mViewModel;
  }

  @NonNull
  public static ActivityMineChangephoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineChangephoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangephoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityMineChangephoneStep1Binding>inflateInternal(inflater, R.layout.activity_mine_changephone_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineChangephoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityMineChangephoneStep1Binding>inflateInternal(inflater, R.layout.activity_mine_changephone_step1, null, false, component);
  }

  public static ActivityMineChangephoneStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineChangephoneStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mine_changephone_step1.
    return (ActivityMineChangephoneStep1Binding)bind(component, view, R.layout.activity_mine_changephone_step1);
  }
}
