/*
 * Connects the message center screen to a MessageCenterViewModel. It feeds the items into the
 * RecyclerView, toggles between emptyText and the list, enables or disables load-more, and wires
 * refresh and load-more commands and completion events onto the SmartRefreshLayout. Four
 * observable slots each raise their own bit in mDirtyFlags: the refresh-done event, the items
 * list, the showEmpty field and the load-done event. setViewModel raises 0x10 and invalidateAll
 * sets 0x20. executeBindings reads and clears the bits under the lock, then re-reads and
 * re-applies only the parts whose mask contains a raised bit; each mask also contains the view
 * model and full-invalidation bits.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.messagecenter.MessageCenterViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;
import com.module.framework.bus.event.SingleLiveEvent;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.ItemViewModel3;
import unnamed.RefreshBindingAdapters;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is looked up by id into slot 4; slots 0 to 3 are the tagged root, refresh
        // layout, recycler and empty text.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public ActivityMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, cover every view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match the four cases in onFieldChange and the slot numbers used
        // in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value. 0x20 is in every mask, so the
                // first pass binds everything, including the layout manager, which only this bit
                // sets.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.fenroto.core.ui.messagecenter.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.messagecenter.MessageCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in every combined mask (0x30, 0x32, 0x34, 0x39 and the rest), so a new
            // view model re-reads every property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or updateLiveDataRegistration
        // in executeBindings; renumbering one side without the other would send changes to the
        // wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcFinishRefreshEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ItemViewModel3>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUcFinishLoadMoreEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUcFinishRefreshEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishRefreshEvent, int fieldId) {
        // Each handler marks only its own bit and only for BR._all; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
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
            // Zeroing under the lock keeps changes that arrive mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        boolean hasDataBooleanFalse = false;
        Boolean viewModelHasDataGet = null;
        boolean itemsEnableLoadMore = false;
        ItemBinding viewModelItemBinding = null;
        ObservableList<ItemViewModel3> viewModelItems = null;
        SingleLiveEvent<Boolean> viewModelUcFinishRefreshEvent = null;
        SingleLiveEvent<Boolean> viewModelUcFinishLoadMoreEvent = null;
        MessageCenterViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands are re-read only when the view model changes or on full invalidation;
            // no slot watches them, so reassigning them on the same view model raises no bit.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
            // Example: an items change raises 0x2 alone. 0x2 & 0x32 is non-zero but 0x2 & 0x30 is
            // zero, so the list is re-read while the command listeners keep their last binding.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the current list, or null, moves the listener off any earlier list.
                updateRegistration(1, viewModelItems);
                // The possibly null list decides whether load-more is enabled on the refresh
                // layout further down.
                itemsEnableLoadMore = FormatUtils.enableLoadMore(viewModelItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> viewModelHasData = null;
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.showEmpty;
                }
                updateRegistration(2, viewModelHasData);

                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
                // read !hasData.get()
                hasDataBooleanFalse = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
            }
            // 0x39 joins both event bits with the view model bits, so viewModel.uiEvents is read
            // once for the two event sections below.
            if ((dirtyFlags & 0x39L) != 0) {
                MessageCenterViewModel.UiEvents viewModelUc = null;
                if (viewModel != null) {
                    // read viewModel.uc
                    viewModelUc = viewModel.uiEvents;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelUc != null) {
                        // read viewModel.uc.finishRefreshEvent
                        viewModelUcFinishRefreshEvent = viewModelUc.refreshDone;
                    }
                    // This is a LiveData registration and must keep slot 0 to match case 0 in
                    // onFieldChange. LiveData values are only observed once a LifecycleOwner has
                    // been set on this binding.
                    updateLiveDataRegistration(0, viewModelUcFinishRefreshEvent);
                    if (viewModelUcFinishRefreshEvent != null) {
                        viewModelUcFinishRefreshEvent.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelUc != null) {
                        // read viewModel.uc.finishLoadMoreEvent
                        viewModelUcFinishLoadMoreEvent = viewModelUc.loadDone;
                    }
                    updateLiveDataRegistration(3, viewModelUcFinishLoadMoreEvent);
                    if (viewModelUcFinishLoadMoreEvent != null) {
                        viewModelUcFinishLoadMoreEvent.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // emptyText gets the negated value while the recycler gets the raw, possibly null,
                // Boolean, so when the value is non-null exactly one of the two is made visible.
                ViewAdapter.isVisible(this.emptyText, hasDataBooleanFalse);
                ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // This runs only on the invalidateAll bit, so the linear layout manager is not
                // reset when the view model is replaced.
                com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // The adapter and load-more state are updated together under 0x32, so load-more
                // enablement is recomputed each time slot 1 reports a list change.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
                RefreshBindingAdapters.enableLoadMore(this.refreshLayout, itemsEnableLoadMore);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // The event object itself is passed, not its value, and it may be null when
                // uiEvents or the view model is null.
                RefreshBindingAdapters.finishLoadMore(this.refreshLayout, viewModelUcFinishLoadMoreEvent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // As with load-more, this refires when the refresh event changes (0x1), the view
                // model changes or the binding is fully invalidated.
                RefreshBindingAdapters.finishRefresh(this.refreshLayout, viewModelUcFinishRefreshEvent);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Both listeners are rebound only under 0x30, that is, a new view model or a full
                // invalidation.
                RefreshBindingAdapters.onLoadMoreListener(this.refreshLayout, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                RefreshBindingAdapters.onRefreshListener(this.refreshLayout, viewModelRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uc.finishRefreshEvent
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): viewModel.uc.finishLoadMoreEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
