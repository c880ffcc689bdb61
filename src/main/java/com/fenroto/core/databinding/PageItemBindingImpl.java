/*
 * Binds the page_item layout to a HomeViewModel. The items list and its itemBinding feed the
 * RecyclerView adapter, and isEmpty decides which of the RecyclerView and a TextView is visible.
 * refreshCommand becomes the refresh listener, and uiEvents.loadingEvent is handed to
 * finishRefresh. Three observable slots (loadingEvent, items, isEmpty) and the viewModel setter
 * each set one bit in mDirtyFlags. executeBindings takes the bits under lock, re-reads only the
 * view-model parts whose masks match, then applies them. A fifth bit, set by invalidateAll, also
 * applies a linear layout manager and turns load-more off on the refresh layout.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class PageItemBindingImpl extends PageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 the SmartRefreshLayout, 2 the
        // RecyclerView and 3 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for the loading LiveData, 1 for the items list
        // and 2 for isEmpty.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Queued only after every view field is set, so the first pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings contains it. The next pass
                // therefore rebuilds everything, including the layout manager and load-more
                // setting, which are guarded by 0x10 alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, even the constant one, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Other ids return false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in masks 0x1a, 0x1c, 0x18 and 0x19 but not in 0x10. A new view model
            // therefore re-reads all of its parts without re-applying the layout manager or
            // load-more setting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls below.
        // Each handler marks one bit (0x1, 0x2 or 0x4), and only for the whole-object change id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcFinishRefreshEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUcFinishRefreshEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishRefreshEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a change raised during the view updates
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.HomeViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList = null;
        com.module.framework.binding.command.BindingCommand ViewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.ItemViewModel3> ViewModelItemBinding = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData = null;
        java.lang.Boolean ViewModelHasDataGet = null;
        unnamed.HomeViewModel.UiEvents ViewModelUc = null;
        com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishRefreshEvent = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1a covers items (0x2), viewModel (0x8) and constant (0x10). Example: if the
            // list changes, dirty is 0x2. Only this block and the setAdapter block below run,
            // because 0x2 misses 0x1c, 0x18, 0x19 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.items
                        ViewModelObservableList = ViewModel.items;
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = ViewModel.itemBinding;
                    }
                    // Points slot 1 at the current list so its changes reach onFieldChange. With a
                    // null view model the slot gets null, and the adapter later receives a null
                    // list and item binding.
                    updateRegistration(1, ViewModelObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.isEmpty
                        ViewModelHasData = ViewModel.isEmpty;
                    }
                    updateRegistration(2, ViewModelHasData);


                    // The value read here is isEmpty. safeUnbox maps null to false, so the
                    // negation is true when isEmpty is null or false.
                    if (ViewModelHasData != null) {
                        // read ViewModel.isEmpty.get()
                        ViewModelHasDataGet = ViewModelHasData.get();
                    }


                    // read !(ViewModel.isEmpty.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasDataGet));
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.refreshCommand
                        ViewModelOnRefreshCommand = ViewModel.refreshCommand;
                    }
            }
            // Mask 0x19 is loadingEvent (0x1), viewModel and constant. A null view model or null
            // uiEvents leaves the event null.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.uiEvents
                        ViewModelUc = ViewModel.uiEvents;
                    }
                    if (ViewModelUc != null) {
                        // read ViewModel.uiEvents.loadingEvent
                        ViewModelUcFinishRefreshEvent = ViewModelUc.loadingEvent;
                    }
                    // Registers the LiveData in slot 0, so that while it is observed its updates
                    // set bit 0x1 through onChangeViewModelUcFinishRefreshEvent.
                    updateLiveDataRegistration(0, ViewModelUcFinishRefreshEvent);


                    if (ViewModelUcFinishRefreshEvent != null) {
                        // read ViewModel.uiEvents.loadingEvent.getValue()
                        ViewModelUcFinishRefreshEvent.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The TextView follows the negated isEmpty value and the RecyclerView the raw Boolean.
            // Both are set in one block so they always change together.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxViewModelHasDataGet);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, ViewModelHasDataGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the constant bit, so these settings are applied once per invalidateAll
            // rather than on each view-model change.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
            unnamed.RefreshBindingAdapters.enableLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Re-run on a list change, a new view model or the constant bit, always with the pair
            // read in the same pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Re-attached only when the view model or constant bit is set, since refreshCommand
            // has no observable slot.
            unnamed.RefreshBindingAdapters.onRefreshListener(this.refreshLayout, ViewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the event object itself, possibly null, rather than the value read above.
            unnamed.RefreshBindingAdapters.finishRefresh(this.refreshLayout, ViewModelUcFinishRefreshEvent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiEvents.loadingEvent
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings, set by invalidateAll
    flag mapping end*/
}
