/*
 * Gives typed access to the course table layout's list, refresh layout and toolbar, and holds the
 * CourseTableViewModel that the layout binds to. The static bind and inflate overloads without a
 * component fetch the default component from DataBindingUtil and pass it to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding and cast the binding they get back to
 * this type. Subclasses implement setViewModel so that storing a model also schedules the views to
 * be updated.
 */
package com.fenroto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 数据绑定
 */
public abstract class ActivityCourseTableBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped view hierarchy; being final, it keeps pointing
     * at the same view for the binding's lifetime.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bindable, so notifyPropertyChanged with the viewModel id reaches listeners; null until a
     * model is set.
     */
    @Bindable
    protected CourseTableViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected ActivityCourseTableBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The view must come from the course table layout, or the cast in the two-argument bind cannot
     * succeed.
     */
    public static ActivityCourseTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CourseTableViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and request a rebind; with null, the views receive null
     * commands and lists on the next pass.
     */
    public abstract void setViewModel(@Nullable CourseTableViewModel viewModel);

    @Deprecated
    public static ActivityCourseTableBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        return (ActivityCourseTableBinding) bind(component, view, R.layout.activity_course_table);
    }

    @Deprecated
    @NonNull
    public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ActivityCourseTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_table, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, since the overload below passes null and false for root and
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCourseTableBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ActivityCourseTableBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_course_table, null, false, component
        );
    }

}
