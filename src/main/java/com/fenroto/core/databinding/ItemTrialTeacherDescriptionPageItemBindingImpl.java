/*
 * Drives the teacher list. The RecyclerView gets a linear layout manager only on a full
 * invalidate. It gets an adapter built from the view model's itemBinding and items list whenever
 * the view model is set, the list reports a change, or all is invalidated. setViewModel and the
 * list callback set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * reads and clears those bits and re-registers observer slot 0 on the current items list.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.TeacherItemViewModel2;
import unnamed.TrialTeacherDescriptionViewModel;

/**
 * Binds the trial course's 师资介绍 page: a linear list of the course's lecturers. Bits: 0x1 items, 0x2
 * viewModel, 0x4 invalidateAll.
 */
public class ItemTrialTeacherDescriptionPageItemBindingImpl extends ItemTrialTeacherDescriptionPageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemTrialTeacherDescriptionPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTrialTeacherDescriptionPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // bindings[0] is the root LinearLayout and bindings[1] is the RecyclerView, in the order
        // mapBindings collected them. Clearing their tags removes the markers used for that
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. 0x4 alone still falls inside the 0x7
                // mask, so the next pass resets the adapter and also sets the layout manager.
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
        if (BR.viewModel == variableId) {
            setViewModel((TrialTeacherDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrialTeacherDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings. No other slot is
                // handled, so any other id returns false.
                return onChangeViewModelItems((ObservableList<TeacherItemViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<TeacherItemViewModel2> ViewModelItems, int fieldId) {
        // Only BR._all marks the list dirty; a change with any other id returns false and
        // schedules no rebind.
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
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<TeacherItemViewModel2> viewModelItemBinding = null;
        ObservableList<TeacherItemViewModel2> viewModelItems = null;
        TrialTeacherDescriptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model, both items and itemBinding stay null, and setAdapter
                // then receives those nulls.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering the new list moves the listener to it, or drops the listener when
                // items is null, so only the current list triggers rebinds.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, as from the constructor. A new view model or a list
            // change keeps the layout manager already set.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every dirty pass with the current itemBinding and list; the trailing
            // arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
