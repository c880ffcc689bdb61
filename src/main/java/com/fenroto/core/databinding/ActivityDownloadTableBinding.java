/*
 * Holds the downloaded table layout's container, list and toolbar as typed fields, along with a
 * DownloadedTableViewModel for the layout's expressions. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast what it builds back to this type. setViewModel is left to
 * the concrete subclass, which must also schedule the rebind.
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
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableViewModel;

/**
 * 数据绑定
 */
public abstract class ActivityDownloadTableBinding extends ViewDataBinding {

    /**
     * Final and set only in the constructor, from the view mapped for the layout.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bindable, so notifyPropertyChanged with the viewModel id reaches listeners; null before a
     * model is assigned.
     */
    @Bindable
    protected DownloadedTableViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; the three views come
     * already resolved.
     */
    protected ActivityDownloadTableBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The view must belong to the download table layout for the cast in the deprecated overload to
     * succeed.
     */
    public static ActivityDownloadTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DownloadedTableViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and request a rebind; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable DownloadedTableViewModel viewModel);

    @Deprecated
    public static ActivityDownloadTableBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (ActivityDownloadTableBinding) bind(component, view, R.layout.activity_download_table);
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadTableBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        return (ActivityDownloadTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_table, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, as the overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadTableBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (ActivityDownloadTableBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_download_table, null, false, component
        );
    }

}
