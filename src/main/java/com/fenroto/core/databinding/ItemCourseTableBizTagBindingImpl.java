/*
 * Drives one CheckBox from a BizItemViewModel through five dirty bits: the biz field, the entity
 * it holds, selected, the viewModel itself and a full invalidation. Listeners placed in
 * executeBindings on biz, on the entity from biz.get() and on selected set their bits and request
 * a rebind, while setViewModel sets the viewModel bit. executeBindings takes and clears the bits
 * under the lock, rereads only what the masks select, and then sets the check state, the change
 * command and the text, each only when its mask matched.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.BizEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.checkbox.ViewAdapter;

import unnamed.BR;
import unnamed.BizItemViewModel;

/**
 * Binds a BizItemViewModel onto the single CheckBox root: the tag's name becomes the text,
 * checkField the checked state, onCheckChangedCommand the change handler.
 */
public class ItemCourseTableBizTagBindingImpl extends ItemCourseTableBizTagBinding {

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
    private final CheckBox mboundView0;

    public ItemCourseTableBizTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 1 view, the CheckBox at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCourseTableBizTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for biz, 1 for selected and 2 for the entity held in biz.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (CheckBox) bindings[0];
        // Clears the tag mapBindings used to find the CheckBox; setRootTag then ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone lies in all three masks 0x1d, 0x1a and 0x18, so the first pass sets
                // the text, the check state and the command.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 watches the value inside biz rather than the field itself, so a change within the
        // entity also refreshes the text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagField((ObservableField<BizEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckField((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTagFieldGet((BizEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagField(ObservableField<BizEntity> ViewModelTagField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(ObservableBoolean ViewModelCheckField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagFieldGet(BizEntity ViewModelTagFieldGet, int fieldId) {
        // Only BR._all marks the entity dirty; a change reported with any other field id returns
        // false and the text stays as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BizItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // 0x8 lies in every mask, so a new viewModel rereads biz, selected and
        // onCheckChangedCommand.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id gives false, which tells callers binding by id that this layout
        // lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((BizItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes that arrive mid-pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<BizEntity> viewModelTagField = null;
        String viewModelTagFieldGetName = null;
        ObservableBoolean viewModelCheckField = null;
        boolean viewModelCheckFieldGet = false;
        BizEntity viewModelTagFieldGet = null;
        BindingCommand viewModelOnCheckChangedCommand = null;
        BizItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is biz (0x1), entity (0x4), viewModel (0x8) and invalidation (0x10): every bit
            // that can change the shown name.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagField
                        viewModelTagField = viewModel.biz;
                    }
                // Moves slot 0 to the current biz field, or drops it when viewModel is null.
                updateRegistration(0, viewModelTagField);


                if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModelTagField != null) {
                            // read viewModel.tagField.get()
                            viewModelTagFieldGet = viewModelTagField.get();
                        }
                    // Re-registers slot 2 on the entity just read, so when biz is given a new
                    // entity the listener leaves the old one.
                    updateRegistration(2, viewModelTagFieldGet);


                        // The name stays null when viewModel, biz or its value is null, and that
                        // null is what setText receives.
                        if (viewModelTagFieldGet != null) {
                            // read viewModel.tagField.get().getName()
                            viewModelTagFieldGetName = viewModelTagFieldGet.getName();
                        }
                }
            }
            // 0x1a is selected (0x2), viewModel and invalidation; a change to biz alone never
            // touches the check state.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkField
                        viewModelCheckField = viewModel.selected;
                    }
                updateRegistration(1, viewModelCheckField);


                if ((dirtyFlags & 0x1aL) != 0) {
                        // Checked stays false when viewModel or selected is null.
                        if (viewModelCheckField != null) {
                            // read viewModel.checkField.get()
                            viewModelCheckFieldGet = viewModelCheckField.get();
                        }
                }
            }
            // 0x18 holds no field bit: onCheckChangedCommand has no listener, so it is reread only
            // when viewModel is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckChangedCommand
                        viewModelOnCheckChangedCommand = viewModel.onCheckChangedCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.setCheckState(this.mboundView0, viewModelCheckFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: toggling selected sets only 0x2, so this is skipped and the command set
            // earlier stays on the CheckBox.
            ViewAdapter.setCheckedChanged(this.mboundView0, viewModelOnCheckChangedCommand);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs under 0x1d only, so a change to selected alone leaves the text as it is.
            this.mboundView0.setText(viewModelTagFieldGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagField
        flag 1 (0x2L): viewModel.checkField
        flag 2 (0x4L): viewModel.tagField.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
