/*
 * Shows three statistic strings from a QuestionTodayStatsViewModel, the answer count, total
 * minutes and accuracy, in three TextViews under a ViewGroup root. dirtyFlags gives 0x1, 0x2 and
 * 0x4 to those three observable fields and 0x8 to a new view model. A full invalidation sets all
 * four bits. Setters and field listeners raise bits and request a rebind. executeBindings clears
 * the bits and rewrites only the TextViews whose field or view model changed.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.QuestionTodayStatsViewModel;

public class ItemQuestionTodayStudyBindingImpl extends ItemQuestionTodayStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * This field has the same name as the local in executeBindings, which reaches the field
     * through this.dirtyFlags.
     */
    private long dirtyFlags = -1L;
    public ItemQuestionTodayStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuestionTodayStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for answerCount, 1 for totalMinutes and 2 for accuracy.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf raises all four bits, so every mask in executeBindings matches on the first
                // pass.
                dirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QuestionTodayStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionTodayStatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed in, so field bits already pending are kept.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number used by updateRegistration for that field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnswerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTotalMinutes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelAccuracy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCount(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCount, int fieldId) {
        // Only the whole-field notification id marks the answer count stale. Other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMinutes(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccuracy(androidx.databinding.ObservableField<java.lang.String> ViewModelAccuracy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes raised during the update wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuestionTodayStatsViewModel viewModel = mViewModel;
        java.lang.String viewModelAnswerCountGet = null;
        // 0x9 is answerCount (0x1) plus new view model (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelAnswerCount = null;
            if (viewModel != null) {
                // read viewModel.answerCount
                viewModelAnswerCount = viewModel.answerCount;
            }
            // Moves slot 0's listener to the current field. With a null view model, null is
            // registered and the text becomes null.
            updateRegistration(0, viewModelAnswerCount);
            if (viewModelAnswerCount != null) {
                // read viewModel.answerCount.get()
                viewModelAnswerCountGet = viewModelAnswerCount.get();
            }
        }
        java.lang.String viewModelTotalMinutesGet = null;
        // 0xa is totalMinutes (0x2) plus new view model (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTotalMinutes = null;
            if (viewModel != null) {
                // read viewModel.totalMinutes
                viewModelTotalMinutes = viewModel.totalMinutes;
            }
            updateRegistration(1, viewModelTotalMinutes);
            if (viewModelTotalMinutes != null) {
                // read viewModel.totalMinutes.get()
                viewModelTotalMinutesGet = viewModelTotalMinutes.get();
            }
        }
        java.lang.String viewModelAccuracyGet = null;
        // 0xc is accuracy (0x4) plus new view model (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelAccuracy = null;
            if (viewModel != null) {
                // read viewModel.accuracy
                viewModelAccuracy = viewModel.accuracy;
            }
            updateRegistration(2, viewModelAccuracy);
            if (viewModelAccuracy != null) {
                // read viewModel.accuracy.get()
                viewModelAccuracyGet = viewModelAccuracy.get();
            }
        }
        // The same masks pick which views change. A totalMinutes change sets only 0x2, which
        // matches 0xa but neither 0x9 nor 0xc, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAnswerCountGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalMinutesGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccuracyGet);
        }
    }
}
