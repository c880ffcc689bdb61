/*
 * Drives a RecyclerView from a QuestionAnswerItemViewModel: its items list and itemBinding go to a
 * binding collection adapter, and a linear layout manager is set on full invalidation. mDirtyFlags
 * uses 0x1 for a change in the items list, 0x2 for a new view model and 0x4 for a full
 * invalidation. The setter and the list listener only raise bits and request a rebind.
 * executeBindings then clears the bits and applies what they cover.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.QuestionAnswerItemViewModel;

public class ItemQuestionSinglePageItemBindingImpl extends ItemQuestionSinglePageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemQuestionSinglePageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the root and the RecyclerView, although only one observable slot
        // is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionSinglePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for viewModel.items. The view at index 1 becomes the public
        // recyclerView field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and 0x4 is part of every mask in executeBindings, so every step
                // runs.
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
            setViewModel((QuestionAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionAnswerItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ed in, so a pending items change stays marked for the same rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the items list registered in executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelItems, int fieldId) {
        // Only the whole-list notification id raises the items bit. Other ids return false and
        // cause no rebind.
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
        // Takes and clears the flags atomically, so changes raised during the update wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionAnswerItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<unnamed.ItemViewModel3> v_items = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.ItemViewModel3> p_itemBinding = null;
        // 0x7 matches any bit, so the list is re-read and re-registered even when only its
        // contents changed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableList<unnamed.ItemViewModel3> viewModelItems = null;
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves slot 0's listener to the current list. When the view model is null, null is
            // registered and v_items stays null.
            updateRegistration(0, viewModelItems);
            v_items = viewModelItems;
        }
        // itemBinding is not observable, so it is re-read only for a new view model (0x2) or a
        // full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                p_itemBinding = viewModel.itemBinding;
            }
        }
        // Only a full invalidation sets the layout manager, so setting a new view model keeps the
        // existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the item binding and the list. The other four adapter arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, p_itemBinding, v_items, null, null, null, null);
        }
    }
}
