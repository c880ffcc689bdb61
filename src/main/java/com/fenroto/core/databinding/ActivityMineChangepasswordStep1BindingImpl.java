/*
 * Keeps the first change-password screen in sync with its view model in both directions. Text from
 * viewModel.account is shown in the password field, and edits to the field are written back
 * through passwordEditListener. The submit button and the SMS link run submitCommand and
 * toStep2Command. Changes set bits in mDirtyFlags, and executeBindings takes and clears them under
 * the lock, updating only what each bit reaches.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenroto.core.R;

import unnamed.BR;

/**
 * Binds the first change-password screen: the password field two-way to viewModel.account, the
 * submit button and the "verify by SMS" link to their commands.
 */
public class ActivityMineChangepasswordStep1BindingImpl extends ActivityMineChangepasswordStep1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is slot 4. The root, password field, button and SMS link fill slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.fenroto.core.view.ClearEditText passwordEdit;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.widget.TextView smsVerifyText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditListener = new InverseBindingListener() {
        // Fires on each text change of the field, wired through setTextWatcher on a full rebind,
        // and copies the text into viewModel.account.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1ViewModel viewModel = mViewModel;
            // Edits made while there is no view model or no account field are dropped, not stored.
            if (viewModel != null && viewModel.account != null) {
                // Setting account notifies slot 0, which dirties 0x1 and triggers a rebind.
                // setText then receives the text the field already holds, and
                // TextViewBindingAdapter.setText leaves unchanged text alone, so the round trip
                // ends there.
                viewModel.account.set(((java.lang.String) (newText)));
            }
        }
    };

    public ActivityMineChangepasswordStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineChangepasswordStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, 0, for the account field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit = (com.fenroto.core.view.ClearEditText) bindings[1];
        this.passwordEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        this.smsVerifyText = (android.widget.TextView) bindings[3];
        this.smsVerifyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone makes all three masks in executeBindings (0x7, 0x6 and 0x4) match.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model. It is inside the 0x7 and 0x6 masks but not 0x4, so the
            // text watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the account field registered in executeBindings.
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Only a change reported with BR._all counts as a change of the field.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that arrives during the update, such as one
            // from the text watcher, for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        com.module.framework.binding.command.BindingCommand viewModelSubmitCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelToStep2Command = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Moves the slot 0 listener to the current account field, or drops it when
                    // there is none.
                    updateRegistration(0, viewModelAccount);
                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            // Commands are reread only for a new view model or a full rebind (0x6). Example:
            // typing sets only 0x1, and 0x1 & 0x6 is 0, so the click handlers stay as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.toStep2Command
                        viewModelToStep2Command = viewModel.toStep2Command;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any pending bit refreshes the field. A null account shows as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on a full rebind (0x4), which invalidateAll sets in
            // the constructor. One listener therefore serves every later view model, since it
            // reads mViewModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
            // The SMS link runs toStep2Command. Both controls get a null command when there is no
            // view model.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.smsVerifyText, viewModelToStep2Command, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
