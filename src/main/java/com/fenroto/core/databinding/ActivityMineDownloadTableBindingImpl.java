/*
 * Drives the download-table screen from a MineDownloadTableViewModel. The screen has an
 * edit-toggle label, a select-all checkbox, a delete button, an empty-state text, and a recycler
 * view fed from the view model's items and itemBinding. Four observables are tracked in
 * registration slots 0 to 3 (selectAll, editing, items, hasContent), mapped to dirty bits 0x1,
 * 0x2, 0x4 and 0x8. setViewModel adds 0x10 and invalidateAll sets 0x20. Observers and setters only
 * set bits and request a rebind, and executeBindings consumes the bits to reread only the affected
 * values and update only their views.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.minedownloadtable.MineDownloadTableViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel3;

public class ActivityMineDownloadTableBindingImpl extends ActivityMineDownloadTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding tag, so it is located by id and placed in slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    /**
     * All bits are set initially, so a bind is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineDownloadTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views: tagged ones at slots 0 to 6 and the toolbar at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineDownloadTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observables are tracked, matching registration slots 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.listContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Requests the first full bind, which also installs the linear layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x20 is enough for a full refresh because every mask tested in
                // executeBindings includes it. 0x20 on its own also triggers the layout-manager
                // step.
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
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((MineDownloadTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineDownloadTableViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the layout-manager one, so a new view model rereads all
            // values and rebinds the commands, list and visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is selectAll, 1 is editing,
        // 2 is items and 3 is hasContent. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEditField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ItemViewModel3>) object, fieldId);
            case 3 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheckField, int fieldId) {
        // Only BR._all notifications set the bit; each handler below follows the same pattern with
        // its own bit.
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
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made while binding set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelHasDataGet4 = null;
        boolean viewModelHasDataJavaLangObjectNull3 = false;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand<java.lang.Boolean> viewModelSelectAllCommand = null;
        ObservableList viewModelObservableList = null;
        BindingCommand viewModelEditCommand = null;
        boolean viewModelEditingGet = false;
        boolean viewModelSelectAllGet = false;
        java.lang.String viewModelEditingViewModelEdit = null;
        MineDownloadTableViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands change only with the view model (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.selectAllCommand
                    viewModelSelectAllCommand = viewModel.selectAllCommand;
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelSelectAll = null;
                if (viewModel != null) {
                    // read viewModel.selectAll
                    viewModelSelectAll = viewModel.selectAll;
                }

                // Re-points the slot-0 observer at the current selectAll; passing null unregisters
                // it when no view model is set.
                updateRegistration(0, viewModelSelectAll);

                if (viewModelSelectAll != null) {
                    // read viewModel.selectAll.get()
                    viewModelSelectAllGet = viewModelSelectAll.get();
                }
            }
            // itemBinding and items are read in the same pass, and the adapter call below uses
            // both together.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                // Registering items means notifications from the list set bit 0x4 and reapply the
                // adapter binding below.
                updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelEditing = null;
                if (viewModel != null) {
                    // read viewModel.editing
                    viewModelEditing = viewModel.editing;
                }
                updateRegistration(1, viewModelEditing);

                if (viewModelEditing != null) {
                    // read viewModel.editing.get()
                    viewModelEditingGet = viewModelEditing.get();
                }

                // read !viewModel.editing.get()
                boolean viewModelEditingNot = !viewModelEditingGet;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelEditingNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !viewModel.editing.get() ? "管理" : "取消"
                viewModelEditingViewModelEdit = ((viewModelEditingNot) ? ("管理") : ("取消"));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasData = null;
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasContent;
                }

                updateRegistration(3, viewModelHasData);

                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet4 = viewModelHasData.get();
                }

                // read !viewModel.hasData.get()
                viewModelHasDataJavaLangObjectNull3 = !(ViewDataBinding.safeUnbox(viewModelHasDataGet4));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // listContainer is shown only while editing, and mboundView1 shows the edit-toggle
            // label.
            ViewAdapter.isVisible(this.listContainer, viewModelEditingGet);
            this.mboundView1.setText(viewModelEditingViewModelEdit);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // mboundView1 runs editCommand, mboundView5 sends its checked changes to
            // selectAllCommand, and mboundView6 runs deleteCommand.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelEditCommand, false);
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView5, viewModelSelectAllCommand);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The empty-state text mboundView3 and recyclerView get opposite visibility from
            // hasContent; recyclerView receives the raw, possibly null, Boolean.
            ViewAdapter.isVisible(this.mboundView3, viewModelHasDataJavaLangObjectNull3);
            ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGet4);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Pushes selectAll into the checkbox; a missing view model or a null selectAll gives
            // false.
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.mboundView5, viewModelSelectAllGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full refresh, so replacing the view model keeps the existing layout
            // manager.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs when items change or the view model is replaced, passing the current
            // itemBinding and items with no further adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
