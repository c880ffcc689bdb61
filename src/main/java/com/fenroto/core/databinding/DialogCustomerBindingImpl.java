/*
 * Shows the customer held in viewModel.customer on the card and connects the close and copy views
 * to the view model's commands. A new view model, a change to the observed customer field or
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits under the lock and refreshes only the views that depend on the set bits. Local
 * slot 0 tracks the customer field through updateRegistration, and a value set on that field
 * returns here through onFieldChange.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;

/**
 * Binds the customer service card: name, QR code and WeChat id, close and copy.
 */
public class DialogCustomerBindingImpl extends DialogCustomerBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no additional views to
     * collect by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeImage;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.ImageView qrImage;
    @NonNull
    private final android.widget.TextView serviceTelText;
    @NonNull
    private final android.widget.TextView copyButton;

    public DialogCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six mapped views arrive in the array in the order the private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is reserved; slot 0 holds the customer field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers left on each mapped view.
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.qrImage = (android.widget.ImageView) bindings[3];
        this.qrImage.setTag(null);
        this.serviceTelText = (android.widget.TextView) bindings[4];
        this.serviceTelText.setTag(null);
        this.copyButton = (android.widget.TextView) bindings[5];
        this.copyButton.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Only the full-rebind bit remains set, so the first pass fills every view, with empty
        // values if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough here because 0x4 alone satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CustomerServiceDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CustomerServiceDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the customer field to be read again and both click commands to be
            // reattached.
            mDirtyFlags |= 0x2L;
        }
        // Notifies @Bindable listeners of the new view model, then requests the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, and it holds the customer field.
            case 0 :
                return onChangeViewModelCustomer((androidx.databinding.ObservableField<com.fenroto.core.entity.CustomerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomer(androidx.databinding.ObservableField<com.fenroto.core.entity.CustomerEntity> ViewModelCustomer, int fieldId) {
        // Only BR._all, which ObservableField reports on set, marks bit 0x1; any other field id
        // causes no rebind.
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
        // Swapping the flags out under the lock lets updates that arrive mid-pass set bits again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CustomerServiceDialogViewModel viewModel = this.viewModel;
        // Any of the three bits refreshes the texts and the QR image. For example, a new view
        // model leaves 0x2, and 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.fenroto.core.entity.CustomerEntity> viewModelcustomer = null;
            if (viewModel != null) {
                // read viewModel.customer
                viewModelcustomer = viewModel.customer;
            }
            // Registering on each pass moves slot 0 to the current view model's field, or clears
            // it when that field is null.
            updateRegistration(0, viewModelcustomer);
            // Each null step (view model, field or value) ends in null text and a null image URI,
            // not an exception.
            com.fenroto.core.entity.CustomerEntity value = viewModelcustomer != null ? viewModelcustomer.get() : null;
            this.nickNameText.setText(value != null ? value.getNickName() : null);
            com.module.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.qrImage, value != null ? value.getQrCode() : null, 0);
            this.serviceTelText.setText(value != null ? value.getServiceTel() : null);
        }
        // A customer change alone (0x1) fails this mask, so the click handlers are reattached only
        // for a new view model or a full rebind, with null commands when there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, viewModel != null ? viewModel.closeCommand : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.copyButton, viewModel != null ? viewModel.copyServiceWeChatCommand : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
