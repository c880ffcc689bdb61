/*
 * Binds the order cancel dialog from an OrderCancelViewModel. The reason list gets a linear layout
 * manager plus the view model's items and item layout, and the two text views get its cancel and
 * submit commands. invalidateAll, setViewModel and onFieldChange all set the same single bit, 0x1,
 * in mDirtyFlags, so every rebind redoes all four bindings. executeBindings takes and clears the
 * flags under the lock, then binds only when a view model is present.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;

/**
 * Binds the order cancel dialog: the reason rows, cancel and submit.
 */
public class DialogOrdercancelBindingImpl extends DialogOrdercancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty, so mapBindings collects no extra views by id.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogOrdercancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views in index order: the root, the list, the cancel text and
        // the submit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogOrdercancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared for this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x1, so the first pass binds everything as soon as a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers every binding in this class.
                mDirtyFlags = 0x1L;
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
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.dialog.ordercancel.OrderCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.dialog.ordercancel.OrderCancelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Uses the same bit as invalidateAll, so a new view model always triggers the full set
            // of bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds all views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock, so a change during the pass sets the
            // bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.dialog.ordercancel.OrderCancelViewModel viewModel = this.viewModel;
        // With a null view model the pass does nothing. The flags are already cleared, so the
        // views keep their earlier bindings until another change sets 0x1.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // A new linear layout manager is set on every pass that binds, not only on the first
            // one.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModel.itemBinding, viewModel.items, null, null, null, null);
            // mboundView2 runs the cancel command and mboundView3 runs the submit command.
            ViewAdapter.onClickCommand(this.mboundView2, viewModel.cancelCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModel.submitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
