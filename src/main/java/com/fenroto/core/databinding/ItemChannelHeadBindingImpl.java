/*
 * Binds the channel header's edit button. Its label switches between two fixed strings according
 * to the view model's item.editMode flag, and tapping it fires the edit command. editMode is an
 * ObservableBoolean registered in slot 0, so toggling it reaches onFieldChange. That sets bit 0x1
 * and leads to a rebind that reads the flag again. Setting the view model uses bit 0x2 and
 * invalidateAll uses 0x4.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ChannelHeadViewModel;

public class ItemChannelHeadBindingImpl extends ItemChannelHeadBinding  {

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
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView editText;

    public ItemChannelHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChannelHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the registration on editMode.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (android.widget.TextView) bindings[1];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ChannelHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ChannelHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so only a real value change on slot 0 marks
        // the label dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        unnamed.ChannelHeadViewModel viewModel = mViewModel;
        // editMode is reached through viewModel.item, so item must be non-null whenever a view
        // model is set.
        androidx.databinding.ObservableBoolean obs0 = viewModel != null ? viewModel.item.editMode : null;
        // Registration happens on every pass. A null argument, when the view model is cleared,
        // drops the old listener.
        updateRegistration(0, obs0);
        if (viewModel != null) {
            // The first fixed string is shown while editMode is true and the second while it is
            // false.
            this.editText.setText(obs0.get() ? "\u5b8c\u6210" : "\u7f16\u8f91");
            // The command is installed again on each rebind, so a new view model's command
            // replaces the old one.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editText, viewModel.editCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
