/*
 * Abstract binding for the item_page_course_head layout, storing a PageCourseHeadViewModel and
 * providing static inflate and bind factories, with setViewModel left to the generated subclass.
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

import unnamed.PageCourseHeadViewModel;

public abstract class ItemPageCourseHeadBinding extends ViewDataBinding {

    /**
     * This takes the default component; with attachToRoot true, the new view is added to root.
     */
    @NonNull
    public static ItemPageCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component, which inflateInternal receives as an
     * Object.
     */
    @Deprecated
    @NonNull
    public static ItemPageCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPageCourseHeadBinding>inflateInternal(inflater, R.layout.item_page_course_head, root, attachToRoot, component);
    }
    /**
     * root is null and attachToRoot is false, so the view is returned without a parent.
     */
    @NonNull
    public static ItemPageCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPageCourseHeadBinding>inflateInternal(inflater, R.layout.item_page_course_head, null, false, component);
    }

    /**
     * This binds an existing view; the cast holds only for a view inflated from
     * item_page_course_head.
     */
    public static ItemPageCourseHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPageCourseHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPageCourseHeadBinding)bind(component, view, R.layout.item_page_course_head);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected ItemPageCourseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Returns the last view model set, or null if setViewModel was never called.
     */
    @Nullable
    public PageCourseHeadViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable PageCourseHeadViewModel viewModel);

    @Bindable
    protected PageCourseHeadViewModel mViewModel;
}
