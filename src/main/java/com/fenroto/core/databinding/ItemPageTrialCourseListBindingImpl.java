/*
 * Binds a horizontal list of trial courses: a RecyclerView inside a FrameLayout shows
 * viewModel.observableList, with viewModel.itemBinding choosing each row's layout and variable.
 * setViewModel and list notifications set dirty bits. executeBindings takes and clears the mask,
 * re-registers a listener on the list, and hands the list and item binding to the collection
 * adapter. The horizontal linear layout manager is installed only on a full invalidation, which
 * the constructor triggers once.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BR;
import unnamed.TrialCourseListViewModel;

public class ItemPageTrialCourseListBindingImpl extends ItemPageTrialCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 is the list, bit 1 the view model and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public ItemPageTrialCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemPageTrialCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for the list.
        super(bindingComponent, root, 1
        );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((TrialCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrialCourseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model gives mask 0x2. This passes the 0x7 test, so the adapter
            // is reset with the new list and item binding, but fails the 0x4 test, so the existing
            // layout manager is kept.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.TrialCourseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.TrialCourseViewModel> ViewModelObservableList, int fieldId) {
        // Any field id other than BR._all is ignored here and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask under the lock keeps notifications that arrive during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.TrialCourseViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.TrialCourseViewModel> viewModelBinding = null;
        unnamed.TrialCourseListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelBinding = viewModel.itemBinding;
                }
                // A null list still goes through registration, which removes the listener from any
                // previous list.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs before the adapter is set in the same pass, so on the first pass the
            // RecyclerView already has its layout manager when the adapter arrives.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, both the list and the item binding arrive here as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBinding, viewModelObservableList, null, null, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
