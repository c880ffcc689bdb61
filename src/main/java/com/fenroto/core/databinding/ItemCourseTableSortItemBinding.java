/*
 * Declares the binding type for the course table sort item layout, which holds a bindable
 * CourseTableSortViewModel and exposes no views as fields. The static inflate and bind helpers
 * resolve R.layout.item_course_table_sort_item through ViewDataBinding. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent(), and the concrete binding supplies
 * setViewModel.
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

import unnamed.CourseTableSortViewModel;

public abstract class ItemCourseTableSortItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CourseTableSortViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable CourseTableSortViewModel ViewModel);
    /**
     * Returns the model last stored by setViewModel, or null before one is set.
     */
    @Nullable
    public CourseTableSortViewModel getViewModel() {
        return mViewModel;
    }
    // constructor
    protected ItemCourseTableSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the local observable slot count is passed up; the layout's single view is held
        // privately by the concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    // static methods
    @NonNull
    public static ItemCourseTableSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the view is added to root depends on attachToRoot; with false, the caller must
        // add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCourseTableSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseTableSortItemBinding bind(@NonNull View view) {
        // This binds an existing view of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCourseTableSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCourseTableSortItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_sort_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemCourseTableSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCourseTableSortItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_sort_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemCourseTableSortItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCourseTableSortItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_course_table_sort_item);
    }
}
