/*
 * Declares the binding type for the question item layout: it holds the layout's image and title
 * views plus an optional OrderViewModel that concrete bindings write through setViewModel. The
 * static inflate and bind methods build an instance either by inflating the layout or from an
 * existing view, using the default binding component unless one is given.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.OrderViewModel;

public abstract class ItemPageOrdertableQuestionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    /**
     * Stays null until setViewModel stores a model; getViewModel simply returns it.
     */
    @Bindable
    protected OrderViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots the concrete binding
     * will track.
     */
    protected ItemPageOrdertableQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPageOrdertableQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPageOrdertableQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of the question item layout, since binding is looked up
     * for that layout id.
     */
    public static ItemPageOrdertableQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageOrdertableQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the question item layout and returns its binding; a null component is allowed.
        return ViewDataBinding.<ItemPageOrdertableQuestionItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_question_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemPageOrdertableQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPageOrdertableQuestionItemBinding>inflateInternal(inflater, R.layout.item_page_ordertable_question_item, null, false, component);
    }
    @Deprecated
    public static ItemPageOrdertableQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPageOrdertableQuestionItemBinding)bind(component, view, R.layout.item_page_ordertable_question_item);
    }
}
