/*
 * Feeds the view model's items and itemBinding into a RecyclerView adapter and wires the add
 * button to addAddressCommand. Dirty bits record a list change (0x1), a new view model (0x2) and a
 * full refresh (0x4). executeBindings snapshots the bits and updates only what they cover. The
 * linear layout manager is set only on a full refresh, while the adapter is re-applied on every
 * pass.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;

public class ActivityAddressTableBindingImpl extends ActivityAddressTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no binding tag, so it is found by id and stored in slot 3, after
        // tagged views 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button addButton;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which holds the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (android.widget.Button) bindings[2];
        this.addButton.setTag(null);
        this.addressList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every mask checked in executeBindings includes it.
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
        // Only viewModel is accepted; other ids return false, and a value of the wrong class fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.addresstable.AddressTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.addresstable.AddressTableViewModel ViewModel) {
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
                // Slot 0 is the list registered in executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList, int fieldId) {
        // Only BR._all sets the bit. Other property ids return false and leave the flags
        // unchanged.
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
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.module.framework.binding.command.BindingCommand addAddressCommand = null;
        com.fenroto.core.ui.addresstable.AddressTableViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<unnamed.ItemViewModel3> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }

                        // Re-registers slot 0 on the current list, or on null when there is no
                        // view model, which drops the old observer.
                        updateRegistration(0, viewModelItems);
            // The command is read only for a new view model or a full refresh, not on a list
            // change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addAddressCommand
                        addAddressCommand = viewModel.addAddressCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addButton, addAddressCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full refresh; a list change or a new view model keeps the existing
            // layout manager.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.addressList, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, so list changes reach the adapter. A null view model
            // passes a null item binding and a null list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.addressList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
