/*
 * Declares the typed binding for the activity_mine_course_detail layout. It holds a
 * MineCourseDetailViewModel and exposes the RecyclerView and Toolbar by id. Each inflate and bind
 * overload either takes an explicit component or fills in DataBindingUtil's default. It then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. A concrete subclass for the layout must provide setViewModel and the update logic.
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
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;

public abstract class ActivityMineCourseDetailBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel. getViewModel returns null until a view model
     * is set.
     */
    @Bindable
    protected MineCourseDetailViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount sizes the base class's table of observed slots. The two views arrive
     * already resolved from the layout.
     */
    protected ActivityMineCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MineCourseDetailViewModel ViewModel);

    @Nullable
    public MineCourseDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMineCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ActivityMineCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_course_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMineCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return (ActivityMineCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_course_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityMineCourseDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMineCourseDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_mine_course_detail);
    }
    public static ActivityMineCourseDetailBinding bind(@NonNull View view) {
        // The cast assumes the view belongs to a layout whose binding is this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
