/*
 * Keeps the course table views in step with CourseTableViewModel by recording what changed in a
 * bit mask and reapplying only the affected view settings. Each observable the layout reads is
 * registered under a slot. onFieldChange turns a change in slot 0, 1, 2 or 3 into bit 1, 2, 4 or
 * 8, setViewModel adds bit 16, and invalidateAll sets bit 32. executeBindings takes and clears the
 * mask under the lock, reads only the model values whose bits are set, and re-registers those
 * observables. It then pushes them into the click, refresh, list and visibility adapters.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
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

public class ActivityCourseTableBindingImpl extends ActivityCourseTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Puts the toolbar, found by its id, in slot 5 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Pending change bits: 1 refresh event, 2 item list, 4 hasData, 8 load-more event, 16 new
     * model, 32 full rebind. -1 holds only until the constructor's invalidateAll replaces it with
     * 32.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;

    static {
        viewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityCourseTableBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: 0 to 4 are the tagged views and 5 is the toolbar.
        this(component, root, mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }

    private ActivityCourseTableBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // 4 matches the observable slots 0 to 3 handled in onFieldChange; the array indexes follow
        // the slots filled by mapBindings.
        super(component, root, 4, (RecyclerView) objects[3], (SmartRefreshLayout) objects[2], (Toolbar) objects[5]);

        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (ImageView) objects[1];
        this.mboundView1.setTag(null);

        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);

        this.recyclerView.setTag(null);

        this.refreshLayout.setTag(null);

        // Attaches this binding to the root view so DataBindingUtil lookups on that view return
        // it.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies every setting, including the layout
        // manager.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 is enough because every mask tested in executeBindings includes 0x20,
            // so this one bit makes every block run.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration in executeBindings; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUcFinishRefreshEvent((SingleLiveEvent<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelUcFinishLoadMoreEvent((SingleLiveEvent<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUcFinishRefreshEvent(SingleLiveEvent<Boolean> object, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> object, int fieldId) {
        // Bit 2 makes executeBindings re-read items and itemBinding, reattach the adapter and
        // recompute enableLoadMore.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasData(ObservableField<Boolean> object, int fieldId) {
        // Bit 4 reruns the hasData block, which updates the visibility of both the list and the
        // TextView.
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
            // Copying and clearing under the lock means changes reported while the views update
            // set new bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CourseTableViewModel viewModel = this.mViewModel;

        ObservableList<ItemViewModel3> itemBindingObservableList = null;

        boolean viewModelHasDataMIsVisibleMHasDataGetValue = false;
        Boolean viewModelHasDataGetValue = null;
        boolean isNotEMpty = false;

        ItemBinding<ItemViewModel3> viewModelItemBinding = null;

        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelOpenFilterCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        SingleLiveEvent<Boolean> uiEventsRefreshFinishedEvent = null;
        SingleLiveEvent<Boolean> uiEventsLoadFinishedEvent = null;

        // 0x3f is all six bits; with a null viewModel the values stay null or false, and those
        // defaults are still pushed to the views.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x30 is new model or full rebind; the commands are plain fields, not observables, so
            // only these two cases re-read them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    viewModelOpenFilterCommand = viewModel.openFilterCommand;
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }


            // 0x32 adds bit 2 to 0x30: after a list change the mask is 2, and 2 & 0x32 = 2, so
            // this block runs while the command block is skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    itemBindingObservableList = viewModel.items;
                }
                // Moves slot 1 to the current list; with no model, null is registered and slot 1
                // observes no list.
                updateRegistration(1, itemBindingObservableList);

                // read enableLoadMore(viewModel.items)
                isNotEMpty = FormatUtils.enableLoadMore(itemBindingObservableList);

            }
            if ((dirtyFlags & 0x34L) != 0) {

                ObservableField<Boolean> viewModelHasData = null;
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasData;
                }
                updateRegistration(2, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGetValue = viewModelHasData.get();
                }


                // read !viewModel.hasData.get()
                viewModelHasDataMIsVisibleMHasDataGetValue = !ViewDataBinding.safeUnbox(viewModelHasDataGetValue);
            }
            // 0x39 covers bits 1 and 8 plus 0x30; each inner block reads uiEvents again on its
            // own, so either can run without the other.
            if ((dirtyFlags & 0x39L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {

                    CourseTableViewModel.UiEvents uiEvents = null;
                    if (viewModel != null) {
                        // read viewModel.uiEvents
                        uiEvents = viewModel.uiEvents;
                    }

                    if (uiEvents != null) {
                        // read viewModel.uiEvents.refreshFinishedEvent
                        uiEventsRefreshFinishedEvent = uiEvents.refreshFinishedEvent;
                    }
                    // Registers the refresh event under slot 0, so a new value sets bit 1 and
                    // triggers another pass.
                    updateLiveDataRegistration(0, uiEventsRefreshFinishedEvent);


                    if (uiEventsRefreshFinishedEvent != null) {
                        // read viewModel.uiEvents.refreshFinishedEvent.getValue()
                        uiEventsRefreshFinishedEvent.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    CourseTableViewModel.UiEvents uiEvents = null;

                    if (viewModel != null) {
                        // read viewModel.uiEvents
                        uiEvents = viewModel.uiEvents;
                    }


                    if (uiEvents != null) {
                        // read viewModel.uiEvents.loadFinishedEvent
                        uiEventsLoadFinishedEvent = uiEvents.loadFinishedEvent;
                    }
                    updateLiveDataRegistration(3, uiEventsLoadFinishedEvent);


                    if (uiEventsLoadFinishedEvent != null) {
                        // read viewModel.uiEvents.loadFinishedEvent.getValue()
                        uiEventsLoadFinishedEvent.getValue();
                    }
                }
            }
        }

        // The filter click and the refresh listeners are rebound only when the model is replaced
        // or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOpenFilterCommand, false);
            RefreshBindingAdapters.onLoadMoreListener(this.refreshLayout, viewModelLoadMoreCommand);
            RefreshBindingAdapters.onRefreshListener(this.refreshLayout, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.isVisible(this.mboundView4, viewModelHasDataMIsVisibleMHasDataGetValue);
            ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only bit 32 reaches here, so replacing the model keeps the existing layout manager.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The four trailing nulls pass no extra adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, itemBindingObservableList, null, null, null, null);
            RefreshBindingAdapters.enableLoadMore(this.refreshLayout, isNotEMpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The event objects themselves are passed, not their current values.
            RefreshBindingAdapters.finishLoadMore(this.refreshLayout, uiEventsLoadFinishedEvent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            RefreshBindingAdapters.finishRefresh(this.refreshLayout, uiEventsRefreshFinishedEvent);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false to show nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((CourseTableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 runs every block in executeBindings except the layout-manager one, since 0x10
            // & 0x20 is 0 and every other mask includes 0x10.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
