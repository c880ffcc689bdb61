/*
 * Binds the fragment_module layout, whose one mapped view is the root LinearLayout, and reads
 * nothing from its ModuleViewModel. Setting the view model only stores it, observes no fields and
 * requests no rebind. A binding pass just clears the flags that invalidateAll raised.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class FragmentModuleBindingImpl extends FragmentModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The -1L start is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 view is mapped, the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no ids to handle and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.base.ModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than BR.viewModel.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.base.ModuleViewModel viewModel) {
        // executeBindings reads no variable, so storing the reference is all this does: no flag,
        // no notification, no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass.
            this.dirtyFlags = 0;
        }
    }
}
