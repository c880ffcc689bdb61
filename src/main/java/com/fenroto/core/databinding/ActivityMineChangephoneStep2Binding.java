/*
 * Declares the typed binding for the activity_mine_changephone_step2 layout. It holds the bound
 * MineChangePhoneStep2ViewModel and the three views exposed by id, and it offers static inflate
 * and bind entry points. Every entry point passes the same layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result.
 * ActivityMineChangephoneStep2BindingImpl supplies setViewModel and the update logic.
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
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep2ViewModel;
import com.fenroto.core.view.ClearEditText;
import com.fenroto.core.view.TimeButton;

public abstract class ActivityMineChangephoneStep2Binding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected MineChangePhoneStep2ViewModel mViewModel;

    @NonNull
    public final ClearEditText codeEdit;
    @NonNull
    public final TimeButton countdownButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount sizes the base class's table of observed slots. The three views arrive
     * already resolved from the inflated layout.
     */
    protected ActivityMineChangephoneStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText codeEdit
        , TimeButton countdownButton
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.countdownButton = countdownButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MineChangePhoneStep2ViewModel ViewModel);

    @Nullable
    public MineChangePhoneStep2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMineChangephoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes the component from DataBindingUtil.getDefaultComponent, which is null unless one
        // has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineChangephoneStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy.
        return (ActivityMineChangephoneStep2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_changephone_step2, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMineChangephoneStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineChangephoneStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMineChangephoneStep2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_changephone_step2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityMineChangephoneStep2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to a layout whose binding is this type.
        return (ActivityMineChangephoneStep2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_mine_changephone_step2);
    }
    public static ActivityMineChangephoneStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
