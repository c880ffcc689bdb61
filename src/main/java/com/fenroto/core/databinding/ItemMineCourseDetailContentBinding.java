/*
 * Declares the abstract binding for the item_mine_course_detail_content layout, giving callers
 * direct final references to its course image, its content and root layouts, and its title and
 * description texts. Static inflate and bind factories create an instance or attach one to an
 * existing view. The overloads that omit a component supply DataBindingUtil.getDefaultComponent().
 * The protected constructor fixes the view references once, while the viewModel field is set
 * through the abstract setViewModel and read back with getViewModel.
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

import unnamed.MineCourseContentViewModel;

public abstract class ItemMineCourseDetailContentBinding extends ViewDataBinding {
    @NonNull
    public static ItemMineCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMineCourseDetailContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<ItemMineCourseDetailContentBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_content, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemMineCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // With a null parent the view is inflated detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemMineCourseDetailContentBinding>inflateInternal(inflater, R.layout.item_mine_course_detail_content, null, false, component);
    }
    @Deprecated
    public static ItemMineCourseDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that must already come from this layout, then casts the result to this
        // type.
        return (ItemMineCourseDetailContentBinding)bind(component, view, R.layout.item_mine_course_detail_content);
    }

    @Bindable
    protected MineCourseContentViewModel viewModel;
    @NonNull
    public final ImageView courseImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A subclass passes in the views it found; because these fields are final, the references
     * cannot be swapped after construction.
     */
    protected ItemMineCourseDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView courseImage, LinearLayout contentLayout, TextView titleText, TextView descriptionText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseImage = courseImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable MineCourseContentViewModel viewModel);
    @Nullable
    public MineCourseContentViewModel getViewModel() {
        return viewModel;
    }
}
