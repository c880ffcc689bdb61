/*
 * Concrete binding that keeps the daily-practice row in step with its view model: the TextView
 * shows viewModel.date and the inner View runs viewModel.startCommand when clicked. Changes arrive
 * through setViewModel (a new view model) and onFieldChange (the observed date field fired). Each
 * of these sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views that the set bits affect.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.QuestionDailyPracticeViewModel;

public class ItemQuestionDailyPracticeBindingImpl extends ItemQuestionDailyPracticeBinding  {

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
    private final android.view.View mboundView2;

    /**
     * Bit 0x1 means the date field's value changed, and bit 0x2 means the view model was replaced.
     * The initial all-ones value is overwritten with 0x3 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    public ItemQuestionDailyPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected at indices 0 to 2: the root group, the date TextView and the
        // clickable View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestionDailyPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the date, is tracked under local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 covers both bits, so the text and the click command are both refreshed on
                // the next pass.
                dirtyFlags = 0x3L;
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
        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((QuestionDailyPracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionDailyPracticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks in executeBindings, so the next pass re-reads the date
            // and re-binds the click command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only whole-object change notifications mark the text dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared before the views are written. A change arriving during this
            // pass therefore sets new bits for another rebind rather than being lost.
            this.dirtyFlags = 0;
        }
        QuestionDailyPracticeViewModel viewModel = mViewModel;
        java.lang.String viewModelDateGet = null;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
            if (viewModel != null) {
                // read viewModel.date
                viewModelDate = viewModel.date;
            }
            // Moves the listener from the previous date field to the current one, or drops it when
            // the view model is null.
            updateRegistration(0, viewModelDate);
            if (viewModelDate != null) {
                // read viewModel.date.get()
                viewModelDateGet = viewModelDate.get();
            }
        }
        com.module.framework.binding.command.BindingCommand viewModelStartCommand = null;
        if ((dirtyFlags & 0x2L) != 0 && viewModel != null) {
            // read viewModel.startCommand
            viewModelStartCommand = viewModel.startCommand;
        }
        // Example: date.set("x") sets only 0x1. Because 0x1 & 0x3 is nonzero the text updates,
        // while 0x1 & 0x2 is zero and the click command is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // With a null view model, the command passed here is null.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelStartCommand, false);
        }
    }
}
