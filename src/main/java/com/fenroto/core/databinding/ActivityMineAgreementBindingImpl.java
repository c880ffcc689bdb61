/*
 * Wires the three document rows of the agreement screen to the view model's open commands. No
 * observable fields are watched, so there are only two triggers: a new view model (bit 0) and a
 * full rebind (bit 1). Either one reruns all three click bindings, and mDirtyFlags is read and
 * cleared under the lock before the views are touched.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;

/**
 * Binds each document row to the command that opens it.
 */
public class ActivityMineAgreementBindingImpl extends ActivityMineAgreementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 4, after the root in slot 0 and the three text rows in slots 1 to
        // 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView userAgreementText;
    @NonNull
    private final android.widget.TextView privacyPolicyText;
    @NonNull
    private final android.widget.TextView childrenPolicyText;

    public ActivityMineAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three rows and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since the screen observes no field. This is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userAgreementText = (android.widget.TextView) bindings[1];
        this.userAgreementText.setTag(null);
        this.privacyPolicyText = (android.widget.TextView) bindings[2];
        this.privacyPolicyText.setTag(null);
        this.childrenPolicyText = (android.widget.TextView) bindings[3];
        this.childrenPolicyText.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass attaches all click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is the full rebind, and it falls inside the 0x3 mask of
                // executeBindings.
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
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.mineagreement.MineAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.mineagreement.MineAgreementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model, so the next executeBindings rebinds all three rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any flag set during the update for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.mineagreement.MineAgreementViewModel viewModel = this.viewModel;
        // Example: a new view model sets 0x1, and 0x1 & 0x3 is nonzero, so all three rows get the
        // new commands.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, each row receives a null command.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userAgreementText, viewModel != null ? viewModel.openUserAgreement : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.privacyPolicyText, viewModel != null ? viewModel.openPrivacyPolicy : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.childrenPolicyText, viewModel != null ? viewModel.openChildrenPolicy : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
