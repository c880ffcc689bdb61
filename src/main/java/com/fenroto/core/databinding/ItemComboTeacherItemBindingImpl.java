/*
 * Shows one teacher's nick name and info text from a ComboCourseEntity.TeacherListDTO in two
 * TextViews under a LinearLayout root. The model is read through plain getters and nothing on it
 * is observed, so the row updates only when setViewModel is called again or invalidateAll runs.
 * Bits in mDirtyFlags record which of those happened. executeBindings takes and clears them under
 * the lock and then writes both texts.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.ComboCourseEntity;

import unnamed.BR;

/**
 * Binds one combo teacher row: nickname and introduction. Bits: 0x1 viewModel, 0x2 invalidateAll.
 */
public class ItemComboTeacherItemBindingImpl extends ItemComboTeacherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemComboTeacherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 tagged views: 0 is the root, 1 is the nick name and 2 is the info
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemComboTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observer slots, which matches an onFieldChange that never marks
        // anything dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs from here, so both texts are written once even while the model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. The binding block tests mask 0x3, so this bit alone rewrites both
                // texts.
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
        // viewModel is the only variable here. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ComboCourseEntity.TeacherListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComboCourseEntity.TeacherListDTO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so a new DTO rewrites both texts on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observable is registered, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel call during this
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelInfo = null;
        ComboCourseEntity.TeacherListDTO viewModel = mViewModel;

        // Mask 0x3 covers both bits. With a null model both strings stay null, and both TextViews
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfo);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
