/*
 * Keeps the error-book screen in step with an ErrorBookViewModel: the error count is shown as
 * text, hasErrors picks between a content area and an empty-state text, and a button runs
 * startPracticeCommand. Changes to the two observables set bits 0x1 and 0x2 in mDirtyFlags, a new
 * view model sets 0x4 and invalidateAll sets 0x8. executeBindings copies and clears these bits
 * under the lock and refreshes only the groups whose masks match.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.ui.errorbook.ErrorBookViewModel;

import unnamed.BR;

public class ActivityErrorBookBindingImpl extends ActivityErrorBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar carries no binding tag, so it is located by id into slot 5, after tagged
        // views 0 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityErrorBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views plus the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityErrorBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings,
        // errorCount at 0 and hasErrors at 1.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, after all view fields are assigned, since the rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the all-ones starting value and is part of every mask tested (0xf,
                // 0xd, 0xe, 0xc), so the next pass refreshes everything.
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
            setViewModel((ErrorBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ErrorBookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in 0xd, 0xe and 0xc, so a new model re-reads and re-registers both
            // observables and rebinds the button command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the updateRegistration ids; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets the bit and returns true; the hasErrors handler below does the same with
     * 0x2.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelErrorCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasErrors, int fieldId) {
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
        // Copying then clearing under the lock leaves changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasErrors = null;
        java.lang.Boolean viewModelHasErrorsGet = null;
        com.module.framework.binding.command.BindingCommand viewModelStartPracticeCommand = null;
        boolean viewModelHasErrorsBoolean = false;
        androidx.databinding.ObservableInt viewModelErrorCount = null;
        int viewModelErrorCountGet0 = 0;
        ErrorBookViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorCountEmpty = null;
        // The outer 0xf test passes for any bit; the nested masks choose which values are read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is count (0x1) plus view model (0x4) plus full refresh (0x8); a hasErrors
                // change alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorCount
                            viewModelErrorCount = viewModel.errorCount;
                        }
                        updateRegistration(0, viewModelErrorCount);

                        // Without a model or field the count stays 0; string concatenation turns
                        // the int into text, so 12 becomes "12".
                        if (viewModelErrorCount != null) {
                            // read viewModel.errorCount.get()
                            viewModelErrorCountGet0 = viewModelErrorCount.get();
                        }


                        // read ("") + (viewModel.errorCount.get())
                        viewModelErrorCountEmpty = ("") + (viewModelErrorCountGet0);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasErrors
                            viewModelHasErrors = viewModel.hasErrors;
                        }
                        updateRegistration(1, viewModelHasErrors);

                        // hasErrors holds a Boolean that may be null; safeUnbox turns null into
                        // false, so the negated flag is true for false or null.
                        if (viewModelHasErrors != null) {
                            // read viewModel.hasErrors.get()
                            viewModelHasErrorsGet = viewModelHasErrors.get();
                        }
                // read !safeUnbox(viewModel.hasErrors.get())
                viewModelHasErrorsBoolean = !ViewDataBinding.safeUnbox(viewModelHasErrorsGet);
                }
                // The command is read only for a new model or a full refresh; neither observable
                // change affects it.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.startPracticeCommand
                            viewModelStartPracticeCommand = viewModel.startPracticeCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 gets the raw Boolean and mboundView4 its unboxed negation, so they
            // follow opposite readings; with null, mboundView4 receives true.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelHasErrorsGet);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelHasErrorsBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setText(viewModelErrorCountEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the button receives a null command.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, (com.module.framework.binding.command.BindingCommand) viewModelStartPracticeCommand,
                    (boolean) false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorCount
        flag 1 (0x2L): viewModel.hasErrors
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
