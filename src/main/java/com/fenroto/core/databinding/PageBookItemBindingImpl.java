/*
 * Binds a BookListViewModel to a refreshable list page: a SmartRefreshLayout root, a RecyclerView
 * fed from the view model's items and itemBinding, and a TextView shown only when hasItems is not
 * true. Five observables are watched in numbered slots, each with its own dirty bit, while
 * setViewModel and invalidateAll set two broader bits. executeBindings reads and clears the flags
 * under the lock, recomputes only the groups whose masks intersect them and re-registers their
 * listeners. It then calls the refresh, visibility and RecyclerView adapters for those same
 * groups.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;
import com.module.framework.bus.event.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.BookListViewModel;
import unnamed.ItemViewModel3;
import unnamed.RefreshBindingAdapters;

public class PageBookItemBindingImpl extends PageBookItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public PageBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the refresh layout, 1 the RecyclerView and 2 the empty-state TextView,
        // so the field named mboundView1 holds slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed, slots 0 to 4, matching the onFieldChange switch.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full invalidate; it is the only bit that reapplies the layout
                // manager, so the linear layout manager is set on the first pass and after each
                // invalidateAll.
                mDirtyFlags = 0x40L;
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
            setViewModel((BookListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 means a new view model and is part of every mask except the layout-manager one,
            // so every view-model-derived group is recomputed from the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 4 are the two events registered through updateLiveDataRegistration; slots 1
        // to 3 are the list and the observable fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcFinishRefreshEvent((SingleLiveEvent<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMoreEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUcFinishLoadMoreEvent((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUcFinishRefreshEvent(SingleLiveEvent<Boolean> ViewModelUcFinishRefreshEvent, int fieldId) {
        // Each handler sets one bit: 0x1 refresh event, 0x2 item list, 0x4 hasItems, 0x8
        // loadMoreEnabled, 0x10 load-more event; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableField<Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreEnabled(ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcFinishLoadMoreEvent(SingleLiveEvent<Boolean> ViewModelUcFinishLoadMoreEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock keeps a change that arrives mid-pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = false;
        ObservableField<Boolean> viewModelHasData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = false;
        BindingCommand viewModelOnLoadMoreCommand = null;
        SingleLiveEvent<Boolean> viewModelUcFinishRefreshEvent = null;
        ObservableList<ItemViewModel3> viewModelObservableList = null;
        ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        boolean viewModelLoadMoreEnabledGet = false;
        ObservableBoolean viewModelLoadMoreEnabled = null;
        BookListViewModel viewModel = this.viewModel;
        Boolean viewModelHasDataGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BookListViewModel.UiEvents viewModelUc = null;
        SingleLiveEvent<Boolean> viewModelUcFinishLoadMoreEvent = null;

        // 0x7f is the union of all seven bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x62 groups the list bit with the view-model and invalidate bits; a hasItems-only
            // change (0x4) skips it and leaves the adapter untouched.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelObservableList = viewModel.items;
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Slot 1 follows the current items list; a null view model clears the
                    // registration.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelHasData = viewModel.hasItems;
                    }
                    updateRegistration(2, viewModelHasData);

                    if (viewModelHasData != null) {
                        viewModelHasDataGet = viewModelHasData.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing hasItems value ends
                    // up making the text view visible; hasItems holding true gives false after
                    // negation and hides it.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet = ViewDataBinding.safeUnbox(viewModelHasDataGet);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasData = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasDataGet;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadMoreEnabled = viewModel.loadMoreEnabled;
                    }
                    updateRegistration(3, viewModelLoadMoreEnabled);

                    if (viewModelLoadMoreEnabled != null) {
                        // loadMoreEnabled stays false when the view model or field is null, and
                        // that false is passed to enableLoadMore.
                        viewModelLoadMoreEnabledGet = viewModelLoadMoreEnabled.get();
                    }
            }
            // The two commands are plain fields, not observed, so they are reread only when the
            // view model changes or on a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // 0x71 is the union of the two event masks, so uiEvents is fetched once for both.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (viewModel != null) {
                        viewModelUc = viewModel.uiEvents;
                    }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelUc != null) {
                            viewModelUcFinishRefreshEvent = viewModelUc.refreshEvent;
                        }
                        // Slot 0 moves to the current refresh event; with no uiEvents it is
                        // unregistered.
                        updateLiveDataRegistration(0, viewModelUcFinishRefreshEvent);

                        if (viewModelUcFinishRefreshEvent != null) {
                            viewModelUcFinishRefreshEvent.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelUc != null) {
                            viewModelUcFinishLoadMoreEvent = viewModelUc.loadMoreEvent;
                        }
                        updateLiveDataRegistration(4, viewModelUcFinishLoadMoreEvent);

                        if (viewModelUcFinishLoadMoreEvent != null) {
                            viewModelUcFinishLoadMoreEvent.getValue();
                        }
                }
            }
        }
        // Each adapter call uses the same mask as the matching read above, so a view is touched
        // only when its inputs were recomputed.
        if ((dirtyFlags & 0x68L) != 0) {

            RefreshBindingAdapters.enableLoadMore(this.mboundView0, viewModelLoadMoreEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The event object itself, not its value, is handed to the adapter.
            RefreshBindingAdapters.finishLoadMore(this.mboundView0, viewModelUcFinishLoadMoreEvent);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            RefreshBindingAdapters.finishRefresh(this.mboundView0, viewModelUcFinishRefreshEvent);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both listeners are reset together whenever the commands were reread, with null when
            // there is no view model.
            RefreshBindingAdapters.onLoadMoreListener(this.mboundView0, viewModelOnLoadMoreCommand);
            RefreshBindingAdapters.onRefreshListener(this.mboundView0, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the negated hasItems value, so the text shows when there are no items.
            ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelHasData);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A new linear layout manager is created on each full invalidate.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Pairs the item binding with the list; the remaining null arguments request no custom
            // adapter or other extras.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
