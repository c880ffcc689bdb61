/*
 * Declares the binding for a combo list content item. It exposes an ImageView, a LinearLayout
 * container, a title TextView and a ConstraintLayout as public final fields, and holds a
 * ComboDetailCourseItem view model. The inflate overloads create the view from
 * R.layout.item_combo_list_content, and the bind overloads attach to a view that already exists.
 * The forms without a component argument pass DataBindingUtil's default component, and
 * setViewModel is left abstract for the concrete binding.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.ComboDetailCourseItem;

public abstract class ItemComboListContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected ComboDetailCourseItem mViewModel;

    /**
     * Stores the views handed in by the concrete binding; _localFieldCount is passed to
     * ViewDataBinding as the number of observable slots.
     */
    protected ItemComboListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout containerLayout
        , TextView titleText
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /** Inflates the view and obtains the binding. */
    @NonNull
    public static ItemComboListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the view and obtains the binding. */
    @Deprecated
    @NonNull
    public static ItemComboListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the item's root layout params are not applied until it is
        // added to a parent.
        return (ItemComboListContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_list_content, null, false, bindingComponent);
    }

    /** Inflates and attaches the view hierarchy, and obtains the binding. */
    @NonNull
    public static ItemComboListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates and attaches the view hierarchy, and obtains the binding. */
    @Deprecated
    @NonNull
    public static ItemComboListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root immediately; with false, root
        // only supplies layout params.
        return (ItemComboListContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_list_content, root, attachToRoot, bindingComponent);
    }

    /** Binds to the specified root view and obtains the binding. */
    public static ItemComboListContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Binds to the specified root view and obtains the binding. */
    @Deprecated
    public static ItemComboListContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_combo_list_content, such as a RecyclerView item
        // view, instead of inflating a new one.
        return (ItemComboListContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_combo_list_content);
    }

    @Nullable
    public ComboDetailCourseItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ComboDetailCourseItem viewModel);
}
