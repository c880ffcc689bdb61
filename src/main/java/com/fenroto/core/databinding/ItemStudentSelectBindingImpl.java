/*
 * Fills a student select row from a StudentItemViewModel: the TextView shows name, its selected
 * state follows selected, and a tap runs clickCommand. setViewModel, invalidateAll and a change to
 * either observed field all set the single dirty bit 0x1, so executeBindings rewrites all three
 * properties together. The name and selected fields are watched as local fields 0 and 1.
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
 * Binds a student select row: its name; a tap picks it.
 */
public class ItemStudentSelectBindingImpl extends ItemStudentSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty, so no views are looked up by id; only the root LinearLayout at index 0
        // and the TextView at index 1 are mapped.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStudentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStudentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind so the first pass fills the row; this also replaces
        // the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.StudentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.StudentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        // Neither localFieldId nor fieldId is checked, so any change to name or selected marks the
        // whole row dirty and returns true to schedule a rebind.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.StudentItemViewModel viewModel = this.viewModel;
        // With a null view model the pass does nothing: the views keep their last values and the
        // earlier registrations stay in place.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // Registering both fields makes later changes reach onFieldChange; a new view model's
            // fields replace the previous ones in slots 0 and 1.
            updateRegistration(0, viewModel.name);
            updateRegistration(1, viewModel.selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.name.get());
            this.mboundView1.setSelected(viewModel.selected.get());
            ViewAdapter.onClickCommand(this.mboundView1, viewModel.clickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
