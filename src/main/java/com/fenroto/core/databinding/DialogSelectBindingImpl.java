/*
 * Binds the dialog_select layout to a SelectViewModel. The RecyclerView shows the view model's
 * observableList through its itemBinding, and the button runs the view model's cancelCommand.
 * executeBindings acts on three dirty bits: 1 for a change in the registered list, 2 for a new
 * view model and 4 for a full invalidate. The full invalidate is the only case that sets the
 * layout and line managers. List changes arrive in onFieldChange under local id 0, the id used by
 * updateRegistration.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.recyclerview.LineManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel3;
import unnamed.SelectViewModel;

public class DialogSelectBindingImpl extends DialogSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button confirmButton;
    /**
     * Bits: 1 list changed, 2 view model replaced, 4 full invalidate. Guarded by
     * synchronized(this).
     */
    private long dirtyFlags;

    public DialogSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: 0 is the root layout, 1 the RecyclerView and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
    }

    private DialogSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id (0, the list).
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because every mask in executeBindings (7, 6 and 4) includes
            // it.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only BR._all notifications mark bit 1. Returning true makes the base class
                // schedule a rebind.
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((SelectViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // set bits for the next pass.
            this.dirtyFlags = 0L;
        }

        SelectViewModel viewModel = this.viewModel;
        ObservableList<ItemViewModel3> itemlist = null;
        ItemBinding itemBinding = null;
        BindingCommand cancelCommand = null;
        // Example: a list change sets only bit 1. This block then re-reads the list and
        // itemBinding and re-registers, while the 6 mask skips the command and the click handler
        // is not rebound.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                cancelCommand = viewModel.cancelCommand;
            }

            if (viewModel != null) {
                itemlist = viewModel.observableList;
                itemBinding = viewModel.itemBinding;
            }

            // With a null view model, itemlist is null and the old list's registration is dropped.
            this.updateRegistration(0, itemlist);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The button runs the view model's cancelCommand. This is rebound only on a new view
            // model or a full invalidate.
            ViewAdapter.onClickCommand(this.confirmButton, cancelCommand, false);
        }

        if ((dirtyFlags & 4L) != 0L) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    LayoutManagers.linear());
            // The linear layout manager and the horizontal line manager are set together, only on
            // a full invalidate.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView,
                    LineManagers.horizontal());
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The adapter is reset on any of the three bits, including a pure list change.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding,
                    itemlist, null, null, null, null);
        }

    }
}
