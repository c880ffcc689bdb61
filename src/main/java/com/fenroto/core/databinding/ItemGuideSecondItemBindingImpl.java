/*
 * Renders a GuideSecondItemViewModel into a single TextView: keyword becomes its text, selected
 * its selected state, and clickCommand its click handler. keyword and selected are observed under
 * local ids 0 and 1, so their set calls flow through onFieldChange into mDirtyFlags. clickCommand
 * is a plain field and is reread only when the view model is replaced or everything is
 * invalidated. executeBindings takes the pending bits under the lock and applies each of the three
 * view updates only when its mask matches.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.module.framework.binding.command.BindingCommand;

import unnamed.BR;
import unnamed.GuideSecondItemViewModel;

/**
 * Binds one keyword option: text, selected state and click command. Bits: 0x1 keyword, 0x2
 * selected, 0x4 viewModel, 0x8 invalidateAll.
 */
public class ItemGuideSecondItemBindingImpl extends ItemGuideSecondItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemGuideSecondItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root TextView, so mapBindings returns an array of
        // length 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGuideSecondItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local slots: one for the keyword field and one for the selected flag.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks 0xc, 0xd and 0xe, so a full pass sets the click
                // handler, the text and the selected state.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((GuideSecondItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideSecondItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in every mask, so swapping the view model redoes all three bindings
            // and re-subscribes both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // The cast relies on slot 1 only ever holding the ObservableBoolean registered in
                // executeBindings.
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Only BR._all notifications mark selected dirty. Other field ids return false without
        // scheduling a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits under the lock keeps a change made during this pass
            // pending for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        boolean viewModelSelectedGet = false;
        BindingCommand viewModelClickCommand = null;
        GuideSecondItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // clickCommand is not observable, so it is reread only on bit 0x4 or 0x8. Reassigning
            // it on the same view model does not reach the view until one of those bits is set.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.clickCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(0, viewModelKeyword);
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            // Example: after selected.set(true), dirtyFlags is 0x2. Only 0x2 & 0xe is non-zero, so
            // neither the text nor the click handler is touched and only setSelected(true) runs.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    // With no view model or no selected field the value stays false, so the view
                    // is shown unselected.
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setSelected changes the view's selected state, which state-list drawables or colours
            // on the TextView can react to.
            this.mboundView0.setSelected(viewModelSelectedGet);
        }
    }
    /**
     * Starts fully set. The constructor's invalidateAll replaces it with 0x8 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
