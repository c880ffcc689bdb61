/*
 * Declares the binding type for the member book row layout. It offers static inflate and bind
 * factories, a bindable BookItemViewModel field with a getter, and an abstract setter that a
 * subclass implements. The short overloads add DataBindingUtil's default component and forward to
 * the deprecated ones, which call inflateInternal or bind with R.layout.item_member_book.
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

import unnamed.BookItemViewModel;

public abstract class ItemMemberBookBinding extends ViewDataBinding {

    @NonNull
    public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMemberBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept by the subclass's setter and returned by getViewModel. It is null until a model is set.
     */
    @Bindable
    protected BookItemViewModel viewModel;
    /**
     * _localFieldCount tells the superclass how many observable listener slots to reserve for the
     * subclass.
     */
    protected ItemMemberBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount );
    }

    @NonNull
    @Deprecated
    public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root are passed through unchanged; the overload below passes a null
        // root and false.
        return ViewDataBinding.<ItemMemberBookBinding>inflateInternal(inflater, R.layout.item_member_book, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMemberBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberBookBinding>inflateInternal(inflater, R.layout.item_member_book, null, false, component);
    }

    @Deprecated
    public static ItemMemberBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding created for item_member_book.
        return (ItemMemberBookBinding)bind(component, view, R.layout.item_member_book);
    }

    public abstract void setViewModel(@Nullable BookItemViewModel ViewModel);

    @Nullable
    public BookItemViewModel getViewModel() {
        return viewModel;
    }

}
