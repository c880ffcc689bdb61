/*
 * Concrete binding for a material-analysis sub-page row. One TextView shows the subset's question
 * through TextViewBindings.setHtml, another shows the answer string, and two buttons run the view
 * model's editCommand and nextPageCommand. Two observable fields are tracked, subset under local
 * id 0 and answer under id 1. Each has its own dirty bit, so a change to one rewrites only the
 * view that shows it. setViewModel, the field callbacks and invalidateAll only set bits and
 * request a rebind; executeBindings snapshots and clears the bits under the lock and applies the
 * matching updates.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.SubsetItemViewModel;

public class ItemQuestionMaterialanalysisSubpageItemBindingImpl extends ItemQuestionMaterialanalysisSubpageItemBinding  {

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

    /**
     * Bit 0x1 means the subset value changed, 0x2 the answer value, 0x4 a replaced view model, and
     * 0x8 a full invalidation. The constructor's invalidateAll overwrites the initial all-ones
     * value with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemQuestionMaterialanalysisSubpageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: the root, the question text, the answer text, and the two
        // buttons at indices 3 and 4, which the base class stores as firstButton and secondButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuestionMaterialanalysisSubpageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 sizes the listener slots for subset and answer.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so every bound view is rewritten.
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
        // Other ids return false and leave the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((SubsetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SubsetItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model re-reads both fields and both
            // commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot ids match the updateRegistration calls in executeBindings: 0 for subset
                // and 1 for answer.
                return onChangeViewModelSubset((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity.SubsetListDTO>) object, fieldId);
            case 1:
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubset(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity.SubsetListDTO> ViewModelSubset, int fieldId) {
        // Only whole-object notifications set the bit; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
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
            mDirtyFlags = 0;
        }
        SubsetItemViewModel viewModel = this.mViewModel;
        com.fenroto.core.entity.QuestionEntity.SubsetListDTO v_subset = null;
        java.lang.String v_answer = null;
        com.module.framework.binding.command.BindingCommand p_editCommand = null;
        com.module.framework.binding.command.BindingCommand p_nextPageCommand = null;
        // 0xd is 0x1 | 0x4 | 0x8, which leaves out the answer bit.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity.SubsetListDTO> viewModelSubset = null;
            if (viewModel != null) {
                // read viewModel.subset
                viewModelSubset = viewModel.subset;
            }
            // Re-points slot 0 at the current subset field, dropping it when the view model is
            // null.
            updateRegistration(0, viewModelSubset);
            if (viewModelSubset != null) {
                // read viewModel.subset.get()
                v_subset = viewModelSubset.get();
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, which leaves out the subset bit.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
            if (viewModel != null) {
                // read viewModel.answer
                viewModelAnswer = viewModel.answer;
            }
            updateRegistration(1, viewModelAnswer);
            if (viewModelAnswer != null) {
                // read viewModel.answer.get()
                v_answer = viewModelAnswer.get();
            }
        }
        // 0xc holds only the view-model and invalidation bits, so a change to either field does
        // not re-read the commands.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.editCommand
                p_editCommand = viewModel.editCommand;
                // read viewModel.nextPageCommand
                p_nextPageCommand = viewModel.nextPageCommand;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            unnamed.TextViewBindings.setHtml(this.mboundView1, v_subset != null ? v_subset.getQuestion() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: answer.set("B") sets 0x2. Because 0x2 & 0xd is zero the question is left
            // alone, 0x2 & 0xe is nonzero so this text updates, and 0x2 & 0xc is zero so both
            // buttons keep their commands.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_answer);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, both buttons receive a null command.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstButton, p_editCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondButton, p_nextPageCommand, false);
        }
    }
}
