/*
 * Concrete binding for a question-detail row: two TextViews show the catalog's name and question
 * count, and the Button runs the item's startAnswerCommand. setViewModel and changes in the
 * observed catalog field set bits in mDirtyFlags. executeBindings takes and clears these bits
 * under the lock and rewrites only the views whose masks match. Because the catalog field is
 * watched under local id 0, replacing its value refreshes both text views without touching the
 * click command.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.QuestionDetailItem;

public class ItemQuestionDetailContentBindingImpl extends ItemQuestionDetailContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    @NonNull
    private final android.widget.Button mboundView3;

    /**
     * Bit 0x1 means the catalog value changed, 0x2 means the view model was replaced, and 0x4
     * means a full invalidation. The constructor's invalidateAll replaces the initial all-ones
     * value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemQuestionDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected at indices 0 to 3: the root plus three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a separate bit that both masks, 0x7 and 0x6, include, so every bound view
                // is rewritten.
                mDirtyFlags = 0x4L;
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
        // Other ids return false and leave the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((QuestionDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionDetailItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCatalog((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCatalog(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> ViewModelCatalog, int fieldId) {
        // Only whole-object notifications count; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionDetailItem viewModel = this.mViewModel;
        com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO v_catalog = null;
        com.module.framework.binding.command.BindingCommand p_startAnswerCommand = null;
        // 0x7 matches any of the three bits, so the catalog is re-read after a value change, a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> viewModelCatalog = null;
            if (viewModel != null) {
                // read viewModel.catalog
                viewModelCatalog = viewModel.catalog;
            }
            // Re-points the listener at the current catalog field, dropping it when the view model
            // is null.
            updateRegistration(0, viewModelCatalog);
            if (viewModelCatalog != null) {
                // read viewModel.catalog.get()
                v_catalog = viewModelCatalog.get();
            }
        }
        // 0x6 leaves out the catalog bit, so a new catalog value alone does not re-read the
        // command.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.startAnswerCommand
                p_startAnswerCommand = viewModel.startAnswerCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: catalog.set(dto) sets only 0x1. Because 0x1 & 0x7 is nonzero both texts
            // update, while 0x1 & 0x6 is zero and the button keeps its command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_catalog != null ? v_catalog.getCatName() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The count is turned into text with String.valueOf, and a null catalog passes null to
            // both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_catalog != null ? String.valueOf(v_catalog.getQuestionCount()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, p_startAnswerCommand, false);
        }
    }
}
