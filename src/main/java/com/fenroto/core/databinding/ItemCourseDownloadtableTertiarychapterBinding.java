/*
 * Declares the typed binding for the tertiary-chapter row layout. It holds the name TextView
 * handed in by the generated subclass and the bound TertiaryChapterViewModel, and it offers static
 * helpers that inflate or bind that one layout. The non-deprecated helpers only add the default
 * DataBindingComponent and forward to the deprecated overloads. Those overloads do the work
 * through inflateInternal or bind, using layout item_course_downloadtable_tertiarychapter.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.TertiaryChapterViewModel;

public abstract class ItemCourseDownloadtableTertiarychapterBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @Bindable
    protected TertiaryChapterViewModel viewModel;

    protected ItemCourseDownloadtableTertiarychapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText) {
        // _localFieldCount is the number of observables the subclass tracks, not the number of
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * ItemCourseDownloadtableTertiarychapterBindingImpl stores the value in viewModel, marks it
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TertiaryChapterViewModel viewModel);

    @Nullable
    public TertiaryChapterViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemCourseDownloadtableTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseDownloadtableTertiarychapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseDownloadtableTertiarychapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseDownloadtableTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseDownloadtableTertiarychapterBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_tertiarychapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCourseDownloadtableTertiarychapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view is not attached and takes no layout params from
        // a parent.
        return ViewDataBinding.<ItemCourseDownloadtableTertiarychapterBinding>inflateInternal(inflater, R.layout.item_course_downloadtable_tertiarychapter, null, false, component);
    }

    @Deprecated
    public static ItemCourseDownloadtableTertiarychapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for this view belongs to this layout.
        return (ItemCourseDownloadtableTertiarychapterBinding)bind(component, view, R.layout.item_course_downloadtable_tertiarychapter);
    }
}
