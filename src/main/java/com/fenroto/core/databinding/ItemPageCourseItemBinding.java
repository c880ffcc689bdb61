/*
 * Abstract binding for the item_page_course_item layout, holding a CourseItemViewModel2 and
 * offering static inflate and bind factories; the generated subclass supplies setViewModel and the
 * view updates.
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

import unnamed.CourseItemViewModel2;

public abstract class ItemPageCourseItemBinding extends ViewDataBinding {

    /**
     * This uses the default component; with attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ItemPageCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component, which inflateInternal receives as a
     * plain Object.
     */
    @Deprecated
    @NonNull
    public static ItemPageCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPageCourseItemBinding>inflateInternal(inflater, R.layout.item_page_course_item, root, attachToRoot, component);
    }
    /**
     * root is null and attachToRoot is false here, so the view comes back unattached.
     */
    @NonNull
    public static ItemPageCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPageCourseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPageCourseItemBinding>inflateInternal(inflater, R.layout.item_page_course_item, null, false, component);
    }

    /**
     * This wraps an already inflated view; the cast holds only for a view inflated from
     * item_page_course_item.
     */
    public static ItemPageCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPageCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPageCourseItemBinding)bind(component, view, R.layout.item_page_course_item);
    }

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ItemPageCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Returns the stored view model, or null before any setViewModel call.
     */
    @Nullable
    public CourseItemViewModel2 getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the view model and, where the layout uses it, flag a rebind.
     */
    public abstract void setViewModel(@Nullable CourseItemViewModel2 viewModel);

    @Bindable
    protected CourseItemViewModel2 mViewModel;
}
