/*
 * Binds a TrialCourseListViewModel2 to the list page: its observable list and item binding feed
 * the RecyclerView adapter, and an empty or missing list shows the empty view. Dirty bits are 0x1
 * for list changes, 0x2 for a new view model and 0x4 for invalidateAll, and executeBindings takes
 * and clears them under the lock. The linear layout manager is applied only on a 0x4 pass, while
 * the adapter and empty view follow every change.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;

public class ItemTrialCourseListPageItemBindingImpl extends ItemTrialCourseListPageItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView emptyView;

    /**
     * Only local id 0, the list registered in executeBindings, is handled; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a BR._all notification. Other field ids return false and request no
     * rebind.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ItemTrialCourseListPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three slots: 0 the root FrameLayout, 1 the RecyclerView, 2 the
        // empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrialCourseListPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, for the observable list. The RecyclerView in slot 1 goes to the base
        // class's public field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value. It is the only bit that sets the layout
                // manager, so setViewModel alone never resets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TrialCourseListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.TrialCourseListViewModel2 ViewModel) {
        // Bit 0x2 refreshes the list registration, adapter and empty view, but not the layout
        // manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so changes arriving during the bind schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelObservableListSizeInt00 = false;
        ItemBinding viewModelObservableListViewHolder = null;
        unnamed.TrialCourseListViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableList<unnamed.ItemViewModel3> viewModelObservableList = null;
        int viewModelObservableListSize = 0;

        // 0x7 is all three bits. With a null view model, the list and item binding stay null and
        // the size stays 0, so the empty flag comes out true.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelObservableListViewHolder = viewModel.itemBinding;
                    }
                    // Registering again under id 0 moves the listener to the current list, so
                    // later changes to it set 0x1.
                    updateRegistration(0, viewModelObservableList);


                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        viewModelObservableListSize = viewModelObservableList.size();
                    }


                    // read viewModel.observableList.size() == 0
                    viewModelObservableListSizeInt00 = (viewModelObservableListSize) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyView, viewModelObservableListSizeInt00);
            // Example: adding the first item sets 0x1, the empty flag turns false, and the adapter
            // is set again with the same item binding and list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListViewHolder, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The first pass after construction has flags 0x4, so it sets both the adapter and a
            // linear layout manager. A later list change with flags 0x1 skips this call.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
