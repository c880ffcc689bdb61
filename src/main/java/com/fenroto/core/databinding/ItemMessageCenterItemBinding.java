/*
 * Declares the abstract binding for the item_message_center_item layout. Static inflate and bind
 * factories create an instance or attach one to an existing view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * do the work. A protected viewModel field is filled by a subclass through setViewModel and read
 * back with getViewModel.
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

import unnamed.MessageCenterItemViewModel;

public abstract class ItemMessageCenterItemBinding extends ViewDataBinding {
    @NonNull
    public static ItemMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageCenterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_message_center_item, attaching it to root only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ItemMessageCenterItemBinding>inflateInternal(inflater, R.layout.item_message_center_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // With a null parent the row is inflated detached and gets no layout params from a parent.
        return ViewDataBinding.<ItemMessageCenterItemBinding>inflateInternal(inflater, R.layout.item_message_center_item, null, false, component);
    }
    @Deprecated
    public static ItemMessageCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the view can be matched to this binding; the result is cast
        // to this type.
        return (ItemMessageCenterItemBinding)bind(component, view, R.layout.item_message_center_item);
    }

    @Bindable
    protected MessageCenterItemViewModel viewModel;

    protected ItemMessageCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MessageCenterItemViewModel viewModel);
    @Nullable
    public MessageCenterItemViewModel getViewModel() {
        return viewModel;
    }
}
