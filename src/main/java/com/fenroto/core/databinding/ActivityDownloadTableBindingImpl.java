/*
 * Keeps the download-table screen's views in step with a DownloadedTableViewModel. The view model
 * arrives through setViewModel or setVariable, and the four observables it exposes are registered
 * as local fields 0 to 3. Any change sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings takes and clears those bits under the object's lock and refreshes only the views
 * whose masks match. Bits 0x1 to 0x8 follow selectAll, editing, items and hasItems, 0x10 follows
 * the view model itself and 0x20 marks a full refresh from invalidateAll, so every mask holding
 * 0x30 is redone when the model is replaced or everything is invalidated.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableViewModel;

import unnamed.BR;
import unnamed.ItemViewModel3;

/**
 * Holds the five tagged views that the base class does not expose; relativeLayout, recyclerView
 * and the toolbar come in through the base constructor.
 */
public class ActivityDownloadTableBindingImpl extends ActivityDownloadTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings only walks this layout's own views.
        sIncludes = null;
        // The toolbar carries no binding tag, so it is located by its resource id and stored at
        // slot 7, after the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CheckBox selectAllCheck;
    @NonNull
    private final Button deleteButton;

    public ActivityDownloadTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per view this binding keeps, and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDownloadTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one per observable registered in executeBindings, and
        // the three base-class views picked from their slots.
        super(bindingComponent, root, 4
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        // Each mapped view's tag is cleared once the view has been taken out of the bindings
        // array.
        this.relativeLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectAllCheck = (CheckBox) bindings[5];
        this.selectAllCheck.setTag(null);
        this.deleteButton = (Button) bindings[6];
        this.deleteButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 replaces the all-ones starting value, and every
                // mask tested in executeBindings contains 0x20, so the next pass refreshes every
                // view, including the layout manager that only this bit sets.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending; executeBindings clears them all at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; for any other id nothing is stored and false is
        // returned.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DownloadedTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadedTableViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the lone 0x20 one, so a new view model re-reads and
            // re-registers each observable and rebinds every view except the layout manager.
            mDirtyFlags |= 0x10L;
        }
        // The bit is set before the rebind is requested, so the pass that follows sees it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids passed to updateRegistration in executeBindings; an unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEditField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 3 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets the bit and returns true; any other field id is
     * ignored. The next three handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheckField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditField(androidx.databinding.ObservableBoolean ViewModelEditField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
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
        // Copying and clearing inside the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasDataGet = null;
        boolean viewModelCheckFieldGet0 = false;
        androidx.databinding.ObservableBoolean viewModelCheckField = null;
        boolean viewModelEditFieldGet0 = false;
        com.module.framework.binding.command.BindingCommand viewModelDeleteCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        com.module.framework.binding.command.BindingCommand<java.lang.Boolean> viewModelSelectAllCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelToggleEditCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        DownloadedTableViewModel viewModel = mViewModel;
        ObservableList<ItemViewModel3> viewModelObservableList = null;
        boolean viewModelHasDataBoolean = false;
        java.lang.String viewModelEditFieldText = null;
        androidx.databinding.ObservableBoolean viewModelEditField = null;

        // Commands are read only when the view model is new or everything is invalidated; changes
        // to the observable fields never touch the click handlers.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.selectAllCommand
                    viewModelSelectAllCommand = viewModel.selectAllCommand;
                    // read viewModel.toggleEditCommand
                    viewModelToggleEditCommand = viewModel.toggleEditCommand;
                }

        }
        // Worked case: a change to selectAll alone leaves 0x1, which matches 0x31 but none of
        // 0x30, 0x32, 0x34 or 0x38, so only the checkbox state is read and set.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectAll
                    viewModelCheckField = viewModel.selectAll;
                }
                // Registration is renewed on each pass through this branch, with null when there
                // is no view model, so the listener follows whichever ObservableBoolean the
                // current model holds.
                updateRegistration(0, viewModelCheckField);


                // Without a model or field the checkbox value stays false.
                if (viewModelCheckField != null) {
                    // read viewModel.selectAll.get()
                    viewModelCheckFieldGet0 = viewModelCheckField.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // Local field 2 routes change events from this list to
                // onChangeViewModelObservableList.
                updateRegistration(2, viewModelObservableList);
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editing
                    viewModelEditField = viewModel.editing;
                }
                updateRegistration(1, viewModelEditField);


                // If editing is unavailable the value stays false, which picks the first of the
                // two fixed labels and passes false for relativeLayout.
                if (viewModelEditField != null) {
                    // read viewModel.editing.get()
                    viewModelEditFieldGet0 = viewModelEditField.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(!viewModelEditFieldGet0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !viewModel.editing.get() ? manage : cancel
                viewModelEditFieldText = ((!viewModelEditFieldGet0) ? ("\u7ba1\u7406") : ("\u53d6\u6d88"));
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasItems
                    viewModelHasData = viewModel.hasItems;
                }
                updateRegistration(3, viewModelHasData);


                // hasItems holds a Boolean that may be null; safeUnbox turns null into false, so
                // the negated flag is true when hasItems is false or null.
                if (viewModelHasData != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
        // read !safeUnbox(viewModel.hasItems.get())
        viewModelHasDataBoolean = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
        }

        // Views are updated only after all reads, so each one uses values from the same snapshot
        // of the flags.
        if ((dirtyFlags & 0x32L) != 0) {

            // relativeLayout and the mboundView1 label both come from the one read of editing.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.relativeLayout, viewModelEditFieldGet0);
            this.mboundView1.setText(viewModelEditFieldText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView1 runs toggleEditCommand, the checkbox reports checked changes to
            // selectAllCommand and deleteButton runs deleteCommand; with no view model all three
            // receive null.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (com.module.framework.binding.command.BindingCommand) viewModelToggleEditCommand,
                    (boolean) false);
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.selectAllCheck, (com.module.framework.binding.command.BindingCommand<java.lang.Boolean>) viewModelSelectAllCommand);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteButton, (com.module.framework.binding.command.BindingCommand) viewModelDeleteCommand,
                    (boolean) false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView3 gets the negated unboxed value while recyclerView gets the raw Boolean,
            // so they follow opposite readings of hasItems; with null, mboundView3 receives true
            // and recyclerView receives null.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelHasDataBoolean);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The checkbox state follows selectAll on its own bit 0x1, separate from the listener,
            // which is set only for a new model or a full refresh.
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.selectAllCheck,
                    (boolean) viewModelCheckFieldGet0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only bit 0x20 reaches this, so the linear layout manager is installed on
            // invalidateAll, not each time the view model changes.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Item binding and list always reach the adapter together; the remaining four
            // arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAll
        flag 1 (0x2L): viewModel.editing
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.hasItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.editing.get() ? manage : cancel
        flag 7 (0x80L): !viewModel.editing.get() ? manage : cancel
    flag mapping end*/
}
