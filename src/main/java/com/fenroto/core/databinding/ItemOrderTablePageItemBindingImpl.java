/*
 * Drives a refreshable order list page from an OrderOperator. Its item list and item binding feed
 * the RecyclerView adapter, and hasData switches between the list and an empty text view. Two
 * commands handle pull-to-refresh and load-more, and two events end those gestures. Four observed
 * fields are registered as local ids 0 to 3, and their change callbacks only set dirty bits.
 * executeBindings takes the bits under the lock, reads just the values behind them and applies
 * each group of views by its mask, so a hasData change alone touches only the two visibility
 * calls.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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
import unnamed.FormatUtils;
import unnamed.ItemViewModel3;
import unnamed.OrderOperator;
import unnamed.RefreshBindingAdapters;

public class ItemOrderTablePageItemBindingImpl extends ItemOrderTablePageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView emptyView;

    public ItemOrderTablePageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root layout, 1 the refresh layout, 2 the recycler
        // view and 3 the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderTablePageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four cases in onFieldChange, and the recycler and
        // refresh views are stored in the base class fields.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings, and it is the only bit that triggers
                // setting the layout manager.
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
            setViewModel((OrderOperator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderOperator ViewModel) {
        // Sets 0x10, which matches every group mask except the 0x20 one. A new model therefore
        // rebinds the adapter, visibility, commands and events, but keeps the existing layout
        // manager.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id must agree with the updateRegistration or updateLiveDataRegistration call that
        // used it in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcFinishRefreshEvent((SingleLiveEvent<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 2 :
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUcFinishLoadMoreEvent((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUcFinishRefreshEvent(SingleLiveEvent<Boolean> ViewModelUcFinishRefreshEvent, int fieldId) {
        // Only BR._all, the id reported for a whole-value change, marks the refresh event dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        // A change reported for the whole list sets 0x2, which reapplies both the adapter and the
        // load-more switch.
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
    private boolean onChangeViewModelUcFinishLoadMoreEvent(SingleLiveEvent<Boolean> ViewModelUcFinishLoadMoreEvent, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so changes arriving during this pass
        // mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderOperator viewModel = this.viewModel;
        boolean viewModelHasDataInverse = false;
        BindingCommand viewModelOnRefreshCommand;
        BindingCommand viewModelOnLoadMoreCommand;
        SingleLiveEvent<Boolean> viewModelUcFinishRefreshEvent;
        ObservableList<ItemViewModel3> viewModelObservableList;
        ItemBinding<ItemViewModel3> viewModelItemBinding;
        Boolean viewModelHasDataGet;
        SingleLiveEvent<Boolean> viewModelUcFinishLoadMoreEvent;
        boolean unnamedFormatUtilsEnableLoadMoreViewModelObservableList;

        // Mask 0x3f covers all six bits; when none is set, every value stays null or false and no
        // view call below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // List and item binding are reread for bits 0x2, 0x10 or 0x20. Re-registering local id
            // 1 moves the listener to the current model's list.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.observableList;
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelObservableList = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(1, viewModelObservableList);
                // The load-more switch is derived from the list by FormatUtils.enableLoadMore each
                // time the list or the model changes.
                unnamedFormatUtilsEnableLoadMoreViewModelObservableList = FormatUtils.enableLoadMore(viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
                unnamedFormatUtilsEnableLoadMoreViewModelObservableList = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> viewModelHasData = viewModel != null ? viewModel.hasData : null;
                updateRegistration(2, viewModelHasData);
                viewModelHasDataGet = viewModelHasData != null ? viewModelHasData.get() : null;
                // safeUnbox turns a null hasData into false, so with no model or an unset field
                // viewModelHasDataInverse is true.
                viewModelHasDataInverse = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
            } else {
                viewModelHasDataInverse = false;
                viewModelHasDataGet = null;
            }
            // The commands change only with the model itself, so they are read just for bits 0x10
            // and 0x20.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            } else {
                viewModelOnLoadMoreCommand = null;
                viewModelOnRefreshCommand = null;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                // uc is read once and shared by both events. Each event is registered as LiveData
                // under its own id, 0 and 3, and such registrations deliver changes only once the
                // binding has a lifecycle owner.
                OrderOperator.UiChangeObservable viewModelUc = viewModel != null ? viewModel.uc : null;
                if ((dirtyFlags & 0x31L) != 0) {
                    viewModelUcFinishRefreshEvent = viewModelUc != null ? viewModelUc.finishRefreshEvent : null;
                    updateLiveDataRegistration(0, viewModelUcFinishRefreshEvent);
                    if (viewModelUcFinishRefreshEvent != null) {
                        viewModelUcFinishRefreshEvent.getValue();
                    }
                } else {
                    viewModelUcFinishRefreshEvent = null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    viewModelUcFinishLoadMoreEvent = viewModelUc != null ? viewModelUc.finishLoadMoreEvent : null;
                    updateLiveDataRegistration(3, viewModelUcFinishLoadMoreEvent);
                    if (viewModelUcFinishLoadMoreEvent != null) {
                        viewModelUcFinishLoadMoreEvent.getValue();
                    }
                } else {
                    viewModelUcFinishLoadMoreEvent = null;
                }
            } else {
                viewModelUcFinishLoadMoreEvent = null;
                viewModelUcFinishRefreshEvent = null;
            }
        } else {
            unnamedFormatUtilsEnableLoadMoreViewModelObservableList = false;
            viewModelUcFinishLoadMoreEvent = null;
            viewModelHasDataGet = null;
            viewModelOnLoadMoreCommand = null;
            viewModelUcFinishRefreshEvent = null;
            viewModelOnRefreshCommand = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The empty view receives the inverse of hasData, and the recycler view receives the
            // hasData value itself.
            ViewAdapter.isVisible(this.emptyView, viewModelHasDataInverse);
            ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on bit 0x20, so the linear layout manager is installed at the first bind or
            // on invalidateAll, never on a model swap.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter and the load-more switch are applied together because both depend on the
            // list; the remaining adapter arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            RefreshBindingAdapters.enableLoadMore(this.refreshLayout, unnamedFormatUtilsEnableLoadMoreViewModelObservableList);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Each finish event is handed to the refresh layout only when its own bit, a model
            // change or a full invalidation is set.
            RefreshBindingAdapters.finishLoadMore(this.refreshLayout, viewModelUcFinishLoadMoreEvent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            RefreshBindingAdapters.finishRefresh(this.refreshLayout, viewModelUcFinishRefreshEvent);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Listener commands are rebound only when the model changes or everything is
            // invalidated.
            RefreshBindingAdapters.onLoadMoreListener(this.refreshLayout, viewModelOnLoadMoreCommand);
            RefreshBindingAdapters.onRefreshListener(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    // dirty flags: 0x1 finish refresh event, 0x2 list, 0x4 hasData, 0x8 finish load more event, 0x10 viewModel, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
