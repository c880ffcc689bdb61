/*
 * Binds the item_page_trial_course_head layout, whose only mapped view is its root FrameLayout.
 * The view model is stored when set, but nothing in this class reads it. There are no observable
 * slots, onFieldChange reports no change, and executeBindings only clears the dirty mask. The mask
 * therefore matters only to hasPendingBindings.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.MainViewModelWrapper;

public class ItemPageTrialCourseHeadBindingImpl extends ItemPageTrialCourseHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    public ItemPageTrialCourseHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Only one view is mapped: index 0, the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemPageTrialCourseHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here watches an observable.
        super(bindingComponent, root, 0
        );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) is the only flag used. hasPendingBindings reports true until the
            // following pass resets the mask to zero.
            mDirtyFlags = 2L;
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
            setViewModel((MainViewModelWrapper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModelWrapper ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, but
        // getViewModel returns the new value at once.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no change can arrive, so false is returned for every slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the whole pass; afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
