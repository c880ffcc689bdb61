/*
 * Abstract binding for the course search item layout. It holds the type label view and the
 * bindable view model, and offers static factories that either inflate R.layout.item_search_course
 * or bind a view already inflated from it. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the work
 * through ViewDataBinding. A subclass must implement setViewModel to store the model and schedule
 * a refresh of the views.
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

import unnamed.SearchItemViewModel2;

/**
 * 课程元素
 */
public abstract class ItemSearchCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView typeView;

    @Bindable
    protected SearchItemViewModel2 viewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass can watch; typeView
     * arrives already found in the inflated layout.
     */
    protected ItemSearchCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeView = typeView;
    }

    public abstract void setViewModel(@Nullable SearchItemViewModel2 viewModel);

    @Nullable
    public SearchItemViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // where it is needed.
        return ViewDataBinding.<ItemSearchCourseBinding>inflateInternal(inflater, R.layout.item_search_course, null, false, component);
    }

    public static ItemSearchCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchCourseBinding)bind(component, view, R.layout.item_search_course);
    }
}
