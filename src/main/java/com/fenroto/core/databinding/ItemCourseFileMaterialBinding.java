/*
 * Declares the typed binding for the material-file row layout. It exposes only the bound
 * MaterialListItem, with no view fields, plus static helpers to inflate or bind layout
 * item_course_file_material. The plain helpers fill in the default DataBindingComponent and
 * forward to the deprecated overloads, which call inflateInternal or bind.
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

import unnamed.MaterialListItem;

public abstract class ItemCourseFileMaterialBinding extends ViewDataBinding {

    @Bindable
    protected MaterialListItem viewModel;

    protected ItemCourseFileMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No views are passed up; ItemCourseFileMaterialBindingImpl keeps all seven of its views
        // private.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MaterialListItem viewModel);

    @Nullable
    public MaterialListItem getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemCourseFileMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is null unless one has been installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseFileMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFileMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseFileMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseFileMaterialBinding>inflateInternal(inflater, R.layout.item_course_file_material, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCourseFileMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.<ItemCourseFileMaterialBinding>inflateInternal(inflater, R.layout.item_course_file_material, null, false, component);
    }

    @Deprecated
    public static ItemCourseFileMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for this view belongs to this layout.
        return (ItemCourseFileMaterialBinding)bind(component, view, R.layout.item_course_file_material);
    }
}
