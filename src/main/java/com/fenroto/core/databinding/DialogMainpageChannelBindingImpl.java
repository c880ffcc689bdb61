/*
 * Binds the channel edit dialog in three parts: a linear layout manager for the list, the list's
 * items and item layout from the view model, and the view model's close command on the close
 * image. No observable fields are tracked. Rebinds therefore come only from invalidateAll and
 * setViewModel, and each of them sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * applies the layout manager only on a full rebind, and reapplies the adapter and the click
 * command on every pass that has a view model.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ChannelEditDialogViewModel;

public class DialogMainpageChannelBindingImpl extends DialogMainpageChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no included layouts and no extra id-only views for mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeImage;

    public DialogMainpageChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root layout, the close image and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMainpageChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable slots, and hands the RecyclerView at index 2 to the base
        // class's public field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is the only bit that installs the layout manager.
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
        // Any other variable id returns false and leaves the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ChannelEditDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ChannelEditDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model. It does not reinstall the layout manager, because 0x1 &
            // 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ChannelEditDialogViewModel viewModel = mViewModel;
        // For example, invalidateAll leaves 0x2, so a new linear layout manager is set; a later
        // setViewModel alone leaves 0x1 and keeps the existing manager.
        if ((dirtyFlags & 0x2L) != 0) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // This sits outside any flag check, so every pass with a view model attaches the close
        // command and the adapter again. With a null view model these views keep whatever was set
        // before.
        if (viewModel != null) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, viewModel.closeCommand, false);
            // Supplies the view model's itemBinding and items to the library's adapter setter; the
            // trailing nulls provide none of the optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
