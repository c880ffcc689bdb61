/*
 * Gives typed access to the course download table layout. Its root RelativeLayout, RecyclerView
 * and Toolbar are exposed as final fields that are set once in the constructor, and the current
 * CourseDownloadTablelViewModel is held here for a concrete subclass to bind through setViewModel.
 * The static inflate methods create new views from activity_course_downloadtable, while the bind
 * methods wrap a view tree already inflated from it. The shorter overloads pass the default
 * binding component on to the longer ones.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel;

public abstract class ActivityCourseDownloadtableBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected CourseDownloadTablelViewModel mViewModel;

    /**
     * _localFieldCount sizes the parent's table of listener slots, and the three views arrive
     * already looked up by the subclass.
     */
    protected ActivityCourseDownloadtableBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The subclass is expected to store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable CourseDownloadTablelViewModel viewModel);

    @Nullable
    public CourseDownloadTablelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCourseDownloadtableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityCourseDownloadtableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDownloadtableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseDownloadtableBinding>inflateInternal(inflater, R.layout.activity_course_downloadtable, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCourseDownloadtableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseDownloadtableBinding>inflateInternal(inflater, R.layout.activity_course_downloadtable, root, attachToRoot, component);
    }

    /**
     * Wraps views that already exist instead of inflating new ones, using the default component.
     */
    public static ActivityCourseDownloadtableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseDownloadtableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCourseDownloadtableBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_downloadtable);
    }
}
