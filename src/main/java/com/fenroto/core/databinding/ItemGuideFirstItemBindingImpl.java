/*
 * Binds a GuideFirstItemViewModel to a root layout that holds a CheckBox. The title field sets the
 * CheckBox text, the check field sets its checked state and onCheckedChanged supplies its listener
 * command. A change to either observable or a new view model sets dirty bits, and executeBindings
 * takes them under the lock and reapplies only the affected properties. Bit 2 (view model
 * replaced) and bit 3 (invalidateAll) are in every mask, so either one refreshes all three
 * properties.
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
import com.module.framework.binding.viewadapter.checkbox.ViewAdapter;

import unnamed.BR;
import unnamed.GuideFirstItemViewModel;

public class ItemGuideFirstItemBindingImpl extends ItemGuideFirstItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;

    public ItemGuideFirstItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the root layout and the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGuideFirstItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for check and slot 1 for title.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 3 so the first pass applies the text, the checked state and the listener.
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
        // Only BR.viewModel is accepted; any other id returns false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((GuideFirstItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideFirstItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in every mask, so a new view model rebinds text, state and listener, and
            // re-registers both slots on its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ids given to updateRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(ObservableBoolean ViewModelCheck, int fieldId) {
        // Only the whole-observable notice BR._all sets a bit; a notice for a single property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Snapshot and reset under the lock so a change that lands during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckGet = false;
        BindingCommand viewModelOnCheckedChanged = null;
        java.lang.String viewModelTitleGet = null;
        GuideFirstItemViewModel viewModel = this.viewModel;

        // 0xf covers bits 0 to 3; if none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // onCheckedChanged is a plain field with no slot, so it is re-read only on mask 0xc: a
            // replaced view model or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnCheckedChanged = viewModel.onCheckedChanged;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelCheck = null;
                if (viewModel != null) {
                    viewModelCheck = viewModel.check;
                }
                // Points slot 0 at the current check observable; with a null view model, nothing
                // is observed there and the state stays false.
                updateRegistration(0, viewModelCheck);
                if (viewModelCheck != null) {
                    viewModelCheckGet = viewModelCheck.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Slot 1 tracks title, so a new title string rebinds only the text.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setText(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: toggling check sets 0x1, and 0x1 & 0xd is nonzero, so the state is
            // reapplied, while 0x1 & 0xe and 0x1 & 0xc are zero, leaving the text and the listener
            // untouched.
            ViewAdapter.setCheckState(this.mboundView1, viewModelCheckGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null command to the adapter.
            ViewAdapter.setCheckedChanged(this.mboundView1, viewModelOnCheckedChanged);
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to bit 3.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.check
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
