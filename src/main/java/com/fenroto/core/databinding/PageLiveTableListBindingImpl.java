/*
 * Binds the page_live_table_list layout to a LiveTableListViewModel. The items list and
 * itemBinding drive the RecyclerView adapter and whether load-more is enabled, and hasData chooses
 * between the list and an empty-state TextView. The refresh and load-more commands become
 * listeners, and the view-state refresh and load-more events are passed to finishRefresh and
 * finishLoadMore. Four observable slots and the viewModel setter set bits 0x1 to 0x10 in
 * mDirtyFlags, and invalidateAll sets 0x20. executeBindings takes the bits under lock, re-reads
 * only the parts whose masks match, and writes them to the views.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class PageLiveTableListBindingImpl extends PageLiveTableListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PageLiveTableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the SmartRefreshLayout, which is also the root, 1 the
        // RecyclerView and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageLiveTableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots: 0 for refreshEvent, 1 for items, 2 for hasData and 3 for loadMoreEvent,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queued after every view field is assigned, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this bit alone rebuilds every
                // view. It is also the only bit that re-applies the layout manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some bit, even the constant one, is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not a LiveTableListViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.LiveTableListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.LiveTableListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask except the constant-only 0x20. A new view model therefore
            // refreshes the list, visibility, commands and both events, but not the layout
            // manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks one bit, and only for the whole-object change id: slot 0 sets 0x1, slot
        // 1 sets 0x2, slot 2 sets 0x4 and slot 3 sets 0x8. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcFinishRefreshEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUcFinishLoadMoreEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeViewModelUcFinishLoadMoreEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishLoadMoreEvent, int fieldId) {
        // Bit 0x8 is covered only by masks 0x39, 0x38 and the outer 0x3f, so a change here
        // re-reads only the load-more event.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Taking and clearing the bits in one lock keeps a change raised during this pass from
            // being wiped; that change sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        unnamed.LiveTableListViewModel ViewModel = mViewModel;
        boolean ViewModelEnableLoadMore = false;
        androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList = null;
        com.module.framework.binding.command.BindingCommand ViewModelOnLoadMoreCommand = null;
        com.module.framework.binding.command.BindingCommand ViewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.ItemViewModel3> ViewModelItemBinding = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = false;
        java.lang.Boolean ViewModelHasDataGet = null;
        unnamed.LiveTableListViewModel.ViewStateEvents ViewModelUc = null;
        com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishRefreshEvent = null;
        com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishLoadMoreEvent = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x32 is items, viewModel and constant. The adapter inputs and the load-more
            // flag are recomputed together because the flag is derived from the same list.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.observableList
                        ViewModelObservableList = ViewModel.items;
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = ViewModel.itemBinding;
                    }
                    // Slot 1 now watches the current list. With a null view model it is given
                    // null, and FormatUtils.enableLoadMore receives null.
                    updateRegistration(1, ViewModelObservableList);


                    // read FormatUtils.enableLoadMore(ViewModel.observableList)
                    ViewModelEnableLoadMore = unnamed.FormatUtils.enableLoadMore(ViewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.hasData
                        ViewModelHasData = ViewModel.hasData;
                    }
                    updateRegistration(2, ViewModelHasData);


                    // safeUnbox maps a null hasData value to false, so the TextView gets true when
                    // hasData is null or false, while the RecyclerView gets the raw Boolean.
                    if (ViewModelHasData != null) {
                        // read ViewModel.hasData.get()
                        ViewModelHasDataGet = ViewModelHasData.get();
                    }


                    // read !(ViewModel.hasData.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasDataGet));
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // No slot watches these commands, so they change only when the view model or
                    // constant bit is set.
                    if (ViewModel != null) {
                        // read ViewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = ViewModel.refreshCommand;
                        // read ViewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = ViewModel.loadMoreCommand;
                    }
            }
            // 0x39 joins both event bits with the view-model and constant bits. viewState is read
            // once here, and each inner mask then re-reads only the event it covers. Example:
            // dirty 0x8 passes 0x39 and 0x38 but not 0x31, so only the load-more event is re-read
            // and refreshEvent stays null in this pass.
            if ((dirtyFlags & 0x39L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.uc
                        ViewModelUc = ViewModel.viewState;
                    }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (ViewModelUc != null) {
                            // read ViewModel.uc.finishRefreshEvent
                            ViewModelUcFinishRefreshEvent = ViewModelUc.refreshEvent;
                        }
                        // Registers slot 0 as a LiveData observer, which is how refreshEvent
                        // updates reach bit 0x1.
                        updateLiveDataRegistration(0, ViewModelUcFinishRefreshEvent);


                        if (ViewModelUcFinishRefreshEvent != null) {
                            // read ViewModel.uc.finishRefreshEvent.getValue()
                            ViewModelUcFinishRefreshEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (ViewModelUc != null) {
                            // read ViewModel.uc.finishLoadMoreEvent
                            ViewModelUcFinishLoadMoreEvent = ViewModelUc.loadMoreEvent;
                        }
                        // Registers slot 3 the same way, so loadMoreEvent updates reach bit 0x8.
                        updateLiveDataRegistration(3, ViewModelUcFinishLoadMoreEvent);


                        if (ViewModelUcFinishLoadMoreEvent != null) {
                            // read ViewModel.uc.finishLoadMoreEvent.getValue()
                            ViewModelUcFinishLoadMoreEvent.getValue();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The TextView and the list are written together so they always switch as a pair.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxViewModelHasDataGet);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, ViewModelHasDataGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Constant-only: applied after invalidateAll, never from a view-model or event change.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
            // Applied under the same mask as the adapter, so the load-more setting always matches
            // the list that was just bound.
            unnamed.RefreshBindingAdapters.enableLoadMore(this.refreshLayout, ViewModelEnableLoadMore);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Reached on a load-more event change, a new view model or the constant bit.
            // finishRefresh below is skipped for dirty 0x8 because 0x8 & 0x31 is 0.
            unnamed.RefreshBindingAdapters.finishLoadMore(this.refreshLayout, ViewModelUcFinishLoadMoreEvent);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Reached on a refresh event change (0x1), a new view model or the constant bit. It
            // receives the event object, not its value.
            unnamed.RefreshBindingAdapters.finishRefresh(this.refreshLayout, ViewModelUcFinishRefreshEvent);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both listeners are re-attached together whenever the view model or constant bit is
            // set.
            unnamed.RefreshBindingAdapters.onLoadMoreListener(this.refreshLayout, ViewModelOnLoadMoreCommand);
            unnamed.RefreshBindingAdapters.onRefreshListener(this.refreshLayout, ViewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uc.finishRefreshEvent
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): viewModel.uc.finishLoadMoreEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings, set by invalidateAll
    flag mapping end*/
}
