/*
 * Fills a ranking row from a RankPanelItemViewModel. The hot flag chooses which of two image views
 * is passed true for visibility, and two TextViews show the title and rank texts. The model's
 * fields are read directly with no observables, so changes reach the views only when setViewModel
 * or invalidateAll requests a rebind.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.RankPanelItemViewModel;

public class ItemSearchRankPanelBindingImpl extends ItemSearchRankPanelBinding  {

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
    /**
     * titleText and ranksText are owned here because the superclass receives only the two image
     * views.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView ranksText;

    public ItemSearchRankPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 views: 0 is the root, 1 and 2 are the image views handed to the superclass,
        // 3 is the title and 4 is the ranks TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchRankPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image views are inherited fields, filled by the superclass constructor from
        // bindings[1] and bindings[2].
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.ranksText = (android.widget.TextView) bindings[4];
        this.ranksText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, but executeBindings never tests individual bits.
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
            setViewModel((unnamed.RankPanelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.RankPanelItemViewModel ViewModel) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.RankPanelItemViewModel viewModel = this.viewModel;
        // The bits are cleared but not tested, so every bind with a model rewrites all four views.
        // With a null model, the views keep their previous content.
        if (viewModel != null) {
            // hot goes to the first image and its negation to the second, so exactly one of them
            // receives true. For example, when hot is false the second image is the one passed
            // true.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.firstImageView, viewModel.hot);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.secondImageView, !viewModel.hot);
            this.titleText.setText(viewModel.titleText);
            this.ranksText.setText(viewModel.ranksText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
