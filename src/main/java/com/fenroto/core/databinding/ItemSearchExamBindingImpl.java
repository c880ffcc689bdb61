/*
 * Fills a search result row from viewModel.itemEntity. The first TextView gets the exam name, and
 * the second gets the sale count followed by a fixed suffix. No observables are registered, so the
 * row refreshes only when setViewModel or invalidateAll requests a rebind, not when the entity
 * inside itemEntity changes.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ExamSearchItemViewModel;

public class ItemSearchExamBindingImpl extends ItemSearchExamBinding  {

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
    private final android.widget.LinearLayout rootLayout;

    public ItemSearchExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 views: index 0 is the root LinearLayout, and indexes 1 and 2 are the text
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // firstTextView and secondTextView are inherited fields, filled by the superclass
        // constructor from bindings[1] and bindings[2].
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x2, but executeBindings never tests individual bits.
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
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ExamSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ExamSearchItemViewModel ViewModel) {
        // viewModel is the field inherited from the superclass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so there is no observable change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ExamSearchItemViewModel viewModel = this.viewModel;
        // The bits are cleared but not tested, so every bind with a model rewrites both texts. A
        // null model leaves the views as they were.
        if (viewModel != null) {
            // Requires itemEntity to hold a non-null entity whenever a model is bound.
            this.firstTextView.setText(viewModel.itemEntity.get().getExExamName());
            // A null sale count is shown as 0. For example, a count of 25 yields "25" followed by
            // the suffix.
            this.secondTextView.setText((viewModel.itemEntity.get().getExSaleNum() == null ? 0 : viewModel.itemEntity.get().getExSaleNum()) + "\u4eba\u5df2\u8d2d");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
