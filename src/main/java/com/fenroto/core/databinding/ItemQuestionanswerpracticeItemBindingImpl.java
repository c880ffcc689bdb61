/*
 * Drives a single TextView from a QuestionAnswerPracticeItemViewModel: the entity's index becomes
 * its text, the answered flag its selected state and itemCommand its click handler. Two observable
 * fields are watched, entity in slot 0 and answered in slot 1. Each has its own dirty bit, so
 * executeBindings can redo only the view property tied to whatever changed.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.QuestionAnswerPracticeItemViewModel;

public class ItemQuestionanswerpracticeItemBindingImpl extends ItemQuestionanswerpracticeItemBinding  {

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
     * Bit 0x1 is an entity change, 0x2 an answered change, 0x4 a new view model and 0x8 a full
     * refresh; invalidateAll in the constructor replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemQuestionanswerpracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionanswerpracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((QuestionAnswerPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionAnswerPracticeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the entity field and slot 1 the answered field, the same numbers used by
        // updateRegistration below.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<unnamed.AnswerPracticeItemEntity>) object, fieldId);
            case 1:
                return onChangeViewModelAnswered((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<unnamed.AnswerPracticeItemEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswered(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnswered, int fieldId) {
        // As with entity, only BR._all is acted on; a true result lets the base class schedule a
        // rebind.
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
        QuestionAnswerPracticeItemViewModel viewModel = this.mViewModel;
        unnamed.AnswerPracticeItemEntity v_entity = null;
        java.lang.Boolean v_answered = null;
        com.module.framework.binding.command.BindingCommand p_itemCommand = null;
        // 0xd is 0x1, 0x4 and 0x8 together: the entity is read again for its own change, a new
        // model or a full refresh, but not when only answered changes.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<unnamed.AnswerPracticeItemEntity> viewModelEntity = null;
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                v_entity = viewModelEntity.get();
            }
        }
        // 0xe is 0x2, 0x4 and 0x8. Example: answered flips and leaves 0x2. Since 0x2 & 0xd is
        // zero, the text is left alone; 0x2 & 0xe is non-zero, so the selected state is rewritten;
        // 0x2 & 0xc is zero, so the click command is kept.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelAnswered = null;
            if (viewModel != null) {
                // read viewModel.answered
                viewModelAnswered = viewModel.answered;
            }
            updateRegistration(1, viewModelAnswered);
            if (viewModelAnswered != null) {
                // read viewModel.answered.get()
                v_answered = viewModelAnswered.get();
            }
        }
        // itemCommand is a plain field, not observed, so it is picked up only for a new model or a
        // full refresh (0xc).
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.itemCommand
                p_itemCommand = viewModel.itemCommand;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model, field or entity leaves v_entity null, and setText then receives
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_entity != null ? v_entity.getIndex() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null Boolean into false, so the view is shown unselected when
            // answered is unset.
            this.mboundView1.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(v_answered));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, p_itemCommand, false);
        }
    }
}
