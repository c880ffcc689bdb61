/*
 * Keeps an error-pool item row in sync with an ErrorpoolItemViewModel. The count is shown as text,
 * hasData switches between a content container and an empty-state text, and clickCommand is
 * attached to a button. setViewModel and the observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the parts whose bits are set, and applies them to the views. invalidateAll runs at
 * the end of construction and sets the constant bit, which every mask in executeBindings contains,
 * so the first pass fills every view.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class PageErrorpoolItemBindingImpl extends PageErrorpoolItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PageErrorpoolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five views of the layout, indices 0 to 4, out of the root before the private
        // constructor casts them. No includes or id-only views are declared, so both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageErrorpoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for count and slot
        // 1 for hasData, matching the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Called only after every view field is assigned, because the rebind it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The constant bit 0x8 alone is enough, because
                // masks 0xd, 0xe and 0xc all contain 0x8, so the next pass re-reads the view model
                // and rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constant one left by invalidateAll, counts as pending
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // ignored. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ErrorpoolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ErrorpoolItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xe and 0xc, so a new view model, or null, refreshes
            // the text, both visibilities and the click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings. An unknown id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Only the whole-object change id marks bit 0x1. Returning true tells the base binding
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        // Works like the count handler but sets bit 0x2, which only the visibility block reads.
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
            // Snapshot and reset happen in one locked step. A change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ViewModelCount = null;
        int ViewModelCountGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData = null;
        unnamed.ErrorpoolItemViewModel ViewModel = this.viewModel;
        boolean ViewModelHasDataGetBoolean = false;
        com.module.framework.binding.command.BindingCommand ViewModelClickCommand = null;
        java.lang.Boolean ViewModelHasDataGet = null;
        java.lang.String javaLangStringCount = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is count (0x1), viewModel (0x4) and constant (0x8). Example: if only count
            // changed, dirty is 0x1. Then 0x1 & 0xd = 0x1, so the text is recomputed, while 0x1 &
            // 0xe and 0x1 & 0xc are 0, so visibility and the command are left as they were.
            if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.count
                    ViewModelCount = ViewModel.count;
                }
                // Re-points slot 0 at the current count observable so its later changes reach
                // onFieldChange. With a null view model the slot is given null.
                updateRegistration(0, ViewModelCount);


                // With no view model or no count the int stays 0, so the text becomes "0". A count
                // of 7 becomes "7" through string concatenation.
                if (ViewModelCount != null) {
                    // read ViewModel.count.get()
                    ViewModelCountGet = ViewModelCount.get();
                }
                // read (ViewModel.count.get())
                javaLangStringCount = (ViewModelCountGet) + ("");
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.hasData
                    ViewModelHasData = ViewModel.hasData;
                }
                updateRegistration(1, ViewModelHasData);


                // safeUnbox turns a null Boolean into false, so when hasData is null or false the
                // negated value is true. The container below receives the raw Boolean and the
                // empty-state text receives this negation.
                if (ViewModelHasData != null) {
                    // read ViewModel.hasData.get()
                    ViewModelHasDataGet = ViewModelHasData.get();
                }


                // read !(ViewModel.hasData.get())
                ViewModelHasDataGetBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasDataGet));
            }
            if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.clickCommand
                    ViewModelClickCommand = ViewModel.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both visibilities are written in the same block, so the container and the
            // empty-state text always switch together.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, ViewModelHasDataGet);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, ViewModelHasDataGetBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bit 0x1, 0x4 or 0x8 and writes the string built above.
            this.mboundView2.setText(javaLangStringCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is re-attached only when the view model or constant bit is set, since no
            // observable slot tracks it.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, ViewModelClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): constant bindings, set by invalidateAll
    flag mapping end*/
}
