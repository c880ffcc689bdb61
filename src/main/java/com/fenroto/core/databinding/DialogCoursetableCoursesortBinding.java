/*
 * Declares the abstract binding for the dialog_coursetable_coursesort layout: it holds the
 * RecyclerView and the CourseSortViewModel variable and offers static inflate and bind entry
 * points. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The concrete subclass implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;

import unnamed.CourseSortViewModel;

public abstract class DialogCoursetableCoursesortBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected CourseSortViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected DialogCoursetableCoursesortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the model and schedule a rebind; getViewModel returns that stored
     * field, which stays null until one is set.
     */
    public abstract void setViewModel(@Nullable CourseSortViewModel viewModel);

    @Nullable
    public CourseSortViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogCoursetableCoursesortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCoursetableCoursesortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCoursetableCoursesortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //Below are Deprecated Methods.

    @Deprecated
    @NonNull
    public static DialogCoursetableCoursesortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCoursetableCoursesortBinding>inflateInternal(inflater, R.layout.dialog_coursetable_coursesort, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCoursetableCoursesortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is attached nowhere.
        return ViewDataBinding.<DialogCoursetableCoursesortBinding>inflateInternal(inflater, R.layout.dialog_coursetable_coursesort, null, false, component);
    }

    @Deprecated
    public static DialogCoursetableCoursesortBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCoursetableCoursesortBinding) ViewDataBinding.bind(component, view, R.layout.dialog_coursetable_coursesort);
    }
}
