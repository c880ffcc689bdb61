/*
 * Keeps the header TextView of item_questionresult_head in step with viewModel.title. Setters and
 * the observable callback only raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits, moves the listener to the current title observable and writes
 * the text. The bits are 0x1 when the title observable changed, 0x2 for a new view model and 0x4
 * for a full invalidation, and all three fall inside the one 0x7 mask.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ResultHeadViewModel;

public class ItemQuestionresultHeadBindingImpl extends ItemQuestionresultHeadBinding  {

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

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemQuestionresultHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 views: index 0 is the root LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionresultHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, and slot 0 is viewModel.title.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags used to locate the views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because a full invalidation subsumes the
                // other bits.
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
            setViewModel((ResultHeadViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResultHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is needed, because 0x2 already makes executeBindings re-read the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new title raises 0x1. Returning true
        // makes the library schedule a rebind.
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
            // The bits are taken and cleared under the lock, so a change made during the bind sets
            // fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultHeadViewModel viewModel = this.mViewModel;
        java.lang.String v_title = null;
        // For example, a title change alone leaves 0x1, and 0x1 & 0x7 = 0x1, so the text is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Moves slot 0's listener to the current observable, or drops the listener when the
            // model is null.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                // read viewModel.title.get()
                v_title = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // v_title stays null when there is no model or no observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_title);
        }
    }
}
