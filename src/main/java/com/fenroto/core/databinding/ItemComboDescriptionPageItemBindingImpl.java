/*
 * Shows a combo's description as HTML: it follows viewModel.getVM().combo, takes the entity's
 * info, URL-decodes it with FormatUtils.urlDecode and hands it to TextViewBindings.setHtml on the
 * description view. Two observables are watched, the combo ObservableField in slot 1 and the
 * ComboDetailEntity it holds in slot 0, and a change in either sets a dirty bit. Because every
 * mask in executeBindings is 0xf, any pending bit re-reads the whole chain and resets the
 * description.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.DescriptionItemViewModel;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;

public class ItemComboDescriptionPageItemBindingImpl extends ItemComboDescriptionPageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    // 0x1 detail entity, 0x2 detail field, 0x4 view model, 0x8 invalidate all
    private long dirtyFlags = -1L;

    public ItemComboDescriptionPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the NestedScrollView at index 0 and the description TextView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemComboDescriptionPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView goes to the parent constructor, which stores it in the public description
        // field before its tag is cleared here.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
        );
        this.description.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((DescriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DescriptionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like every other bit, 0x4 falls within mask 0xf, so a new model rebuilds the
            // description.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity and slot 1 the ObservableField holding it, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVMComboDetailFieldGet((com.fenroto.core.entity.ComboDetailEntity) object, fieldId);
            case 1 :
                return onChangeViewModelVMComboDetailField((androidx.databinding.ObservableField<com.fenroto.core.entity.ComboDetailEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Setting 0x2 leads to a rebind that re-reads getVM().combo and may move both registrations.
     */
    private boolean onChangeViewModelVMComboDetailField(androidx.databinding.ObservableField<com.fenroto.core.entity.ComboDetailEntity> viewModelVMComboDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMComboDetailFieldGet(com.fenroto.core.entity.ComboDetailEntity viewModelVMComboDetailFieldGet, int fieldId) {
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
            // Copying and clearing under the lock keeps a change made during the bind for a later
            // pass.
            this.dirtyFlags = 0;
        }
        DescriptionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelVMComboDetailFieldGetInfo = null;
        com.fenroto.core.entity.ComboDetailEntity viewModelVMComboDetailFieldGet = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.ComboDetailEntity> viewModelVMComboDetailField = null;
        com.fenroto.core.ui.combodetail.ComboDetailViewModel vmViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vM
                        vmViewModel = viewModel.getVM();
                    }

                    if (vmViewModel != null) {
                        // read viewModel.vM.combo
                        viewModelVMComboDetailField = vmViewModel.combo;
                    }
                    // Registering right after the read keeps slot 1 on the current field, and a
                    // null field clears it.
                    updateRegistration(1, viewModelVMComboDetailField);


                    if (viewModelVMComboDetailField != null) {
                        // read viewModel.vM.combo.get()
                        viewModelVMComboDetailFieldGet = viewModelVMComboDetailField.get();
                    }
                    // Slot 0 follows the entity now inside the field, so replacing the entity
                    // moves the listener to the new one.
                    updateRegistration(0, viewModelVMComboDetailFieldGet);

                if (viewModelVMComboDetailFieldGet != null) {
                    // read viewModel.vM.combo.get().getInfo()
                    viewModelVMComboDetailFieldGetInfo = viewModelVMComboDetailFieldGet.getInfo();
                }
                    // Decoding runs on every pass, including when the chain produced no info.
                    viewModelVMComboDetailFieldGetInfo = FormatUtils.urlDecode(viewModelVMComboDetailFieldGetInfo);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // setHtml gets urlDecode's result, which is computed from a null info when the model,
            // VM, field or entity is missing.
            TextViewBindings.setHtml(this.description, viewModelVMComboDetailFieldGetInfo);
        }
    }
}
