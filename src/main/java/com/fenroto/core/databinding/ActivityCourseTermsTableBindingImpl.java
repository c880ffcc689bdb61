/*
 * Keeps the course terms table views in line with CourseTermsTableViewModel by collecting change
 * bits and reapplying only the parts they cover. Observable slots 0 to 3 hold the refresh event,
 * the item list, emptyState and the load event. onFieldChange maps them to bits 1, 2, 4 and 8,
 * setViewModel adds 16 and invalidateAll sets 32. executeBindings clears the mask under the lock,
 * re-reads and re-registers the dirty values, and then updates visibility, the list adapter, the
 * load-more switch, the finish events and the refresh listeners.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.ui.courseterms.CourseTermsTableViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;
import com.module.framework.bus.event.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.RefreshBindingAdapters;
import unnamed.ItemViewModel3;

public class ActivityCourseTermsTableBindingImpl extends ActivityCourseTermsTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The toolbar is matched by id and placed in slot 4 of the mapped array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 refresh event, 2 items, 4 emptyState, 8 load event, 16 model replaced, 32 full
     * rebind; -1 is replaced by 32 in the constructor.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    static {
        viewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivityCourseTermsTableBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots: tagged views 0 to 3 plus the toolbar at 4.
        this(component, root, mapBindings(component, root, 5, includedLayouts, viewsWithIds));
    }

    private ActivityCourseTermsTableBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slot 2 is the list, slot 1 the refresh layout and slot 4 the toolbar; the 4 is the count
        // of observable slots.
        super(component, root, 4, (RecyclerView) objects[2], (SmartRefreshLayout) objects[1], (Toolbar) objects[4]);

        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);

        this.recyclerView.setTag(null);

        this.refreshLayout.setTag(null);

        setRootTag(root);
        // The first pass is then a full rebind that also installs the layout manager.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any bit is still set.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough, because every mask tested in executeBindings contains 0x20.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUcFinishRefreshEvent((SingleLiveEvent<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            }
            case 2: {
                // Slot 2 is filled with viewModel.emptyState in executeBindings.
                return onChangeViewModelHasData((ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelUcFinishLoadMoreEvent((SingleLiveEvent<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUcFinishRefreshEvent(SingleLiveEvent<Boolean> object, int fieldId) {
        // Property-specific notifications (fieldId other than BR._all) are ignored and do not
        // cause a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasData(ObservableField<Boolean> object, int fieldId) {
        // Bit 4 reruns the block that sets the visibility of the list and the TextView.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUcFinishLoadMoreEvent(SingleLiveEvent<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits together means a change arriving during the update sets
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CourseTermsTableViewModel viewModel = this.mViewModel;

        ObservableList<ItemViewModel3> itemBindingObservableList = null;
        BindingCommand viewModelLoadMoreCommand = null;

        ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        boolean viewModelHasDataMIsVisibleMHasDataGetValue = false;
        Boolean viewModelHasDataGetValue = null;
        BindingCommand viewModelRefreshCommand = null;
        boolean isNotEMpty = false;
        SingleLiveEvent<Boolean> objectEventsRefreshEvent = null;
        SingleLiveEvent<Boolean> objectEventsLoadEvent = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands are plain fields, so they are re-read only for a new model or a full rebind
            // (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    itemBindingObservableList = viewModel.items;
                }
                // Registers the current list under slot 1; null when there is no model, so no list
                // is observed.
                updateRegistration(1, itemBindingObservableList);

                // read enableLoadMore(viewModel.items)
                isNotEMpty = FormatUtils.enableLoadMore(itemBindingObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                ObservableField<Boolean> viewModelEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(2, viewModelEmptyState);

                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelHasDataGetValue = viewModelEmptyState.get();
                }
                // read !viewModel.emptyState.get()
                viewModelHasDataMIsVisibleMHasDataGetValue = !ViewDataBinding.safeUnbox(viewModelHasDataGetValue);
            }
            // 0x39 = bits 1 and 8 plus 0x30; the two inner blocks run separately, e.g. mask 8 runs
            // only the load-event block.
            if ((dirtyFlags & 0x39L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {

                    CourseTermsTableViewModel.Events events = null;

                    if (viewModel != null) {
                        // read viewModel.events
                        events = viewModel.events;
                    }


                    if (events != null) {
                        // read viewModel.events.refreshEvent
                        objectEventsRefreshEvent = events.refreshEvent;
                    }
                    // A new refresh event value sets bit 1 through slot 0.
                    updateLiveDataRegistration(0, objectEventsRefreshEvent);


                    if (objectEventsRefreshEvent != null) {
                        // read viewModel.events.refreshEvent.getValue()
                        objectEventsRefreshEvent.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    CourseTermsTableViewModel.Events events = null;

                    if (viewModel != null) {
                        // read viewModel.events
                        events = viewModel.events;
                    }

                    if (events != null) {
                        // read viewModel.events.loadEvent
                        objectEventsLoadEvent = events.loadEvent;
                    }
                    // A new load event value sets bit 8 through slot 3.
                    updateLiveDataRegistration(3, objectEventsLoadEvent);


                    if (objectEventsLoadEvent != null) {
                        // read viewModel.events.loadEvent.getValue()
                        objectEventsLoadEvent.getValue();
                    }

                }
            }

        }


        if ((dirtyFlags & 0x34L) != 0) {
            // The TextView shows when emptyState is false or null, and the list gets the raw
            // emptyState value.
            ViewAdapter.isVisible(this.mboundView3, viewModelHasDataMIsVisibleMHasDataGetValue);
            ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Reached only on a full rebind, so a new model keeps the current layout manager.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, itemBindingObservableList, null, null, null, null);
            RefreshBindingAdapters.enableLoadMore(this.refreshLayout, isNotEMpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            RefreshBindingAdapters.finishLoadMore(this.refreshLayout, objectEventsLoadEvent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            RefreshBindingAdapters.finishRefresh(this.refreshLayout, objectEventsRefreshEvent);
        }
        // The refresh and load-more listeners are set after the finish calls, and only for a new
        // model or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            RefreshBindingAdapters.onLoadMoreListener(this.refreshLayout, viewModelLoadMoreCommand);
            RefreshBindingAdapters.onRefreshListener(this.refreshLayout, viewModelRefreshCommand);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CourseTermsTableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseTermsTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 triggers every block except the layout-manager one, because 0x10 & 0x20 = 0.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
