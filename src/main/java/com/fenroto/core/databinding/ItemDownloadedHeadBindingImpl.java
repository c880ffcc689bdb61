/*
 * Keeps a root TextView of item_downloaded_head under binding, but no expression reads the view
 * model. setViewModel only stores the reference, onFieldChange never reports a change, and
 * executeBindings clears the dirty flags without writing to the view.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.DownloadedHeadViewModel;

public class ItemDownloadedHeadBindingImpl extends ItemDownloadedHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView0;

    public ItemDownloadedHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDownloadedHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing here is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag that marked the view for binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag, so the first pending pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use, and any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than BR.viewModel is rejected with false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((DownloadedHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadedHeadViewModel ViewModel) {
        // Raises no dirty flag and requests no rebind, because no view depends on this value.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write, the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // flag 1 (0x2L): set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
