/*
 * Keeps the account-security screen in step with its view model. The phone row shows the phone of
 * viewModel.user after FormatUtils.hidePhone, and the phone, password and deregister rows are
 * wired to the view model's three commands. Changes reach the views through one shared bit set,
 * mDirtyFlags. setViewModel, invalidateAll and the onFieldChange callbacks only set bits and ask
 * for a rebind; executeBindings later swaps the bits for zero and refreshes only the views those
 * bits cover. Both the user field and the User it holds are registered as observed local fields,
 * so replacing either one reformats the phone text without touching the click commands.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.FormatUtils;

/**
 * Binds the account-security screen: the masked phone of viewModel.user and the three row
 * commands (change phone, change password, deregister).
 */
public class ActivityMineSecurityBindingImpl extends ActivityMineSecurityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar id to slot 4 of the array that mapBindings builds, after the tagged
        // views in slots 0 to 3; the constructor passes 5 as the array size to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView passwordText;
    @NonNull
    private final android.widget.TextView deregisterText;

    public ActivityMineSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is viewModel.user and slot 1 is the
        // User it holds, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it is stored in its field.
        this.rootLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[1];
        this.phoneText.setTag(null);
        this.passwordText = (android.widget.TextView) bindings[2];
        this.passwordText.setTag(null);
        this.deregisterText = (android.widget.TextView) bindings[3];
        this.deregisterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full-rebind bit already hits both
                // masks in executeBindings: 0x8 & 0xf and 0x8 & 0xc are both nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read takes the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.minesecurity.MineSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minesecurity.MineSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone is enough to redo both the phone text (mask 0xf) and the commands
            // (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.fenroto.core.entity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelUserGet((com.fenroto.core.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.fenroto.core.entity.User> ViewModelUser, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGet(com.fenroto.core.entity.User ViewModelUserGet, int fieldId) {
        // The same rule applies to the User object: only BR._all counts, and it sets bit 0x2.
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
        // The bits are taken and cleared under the lock, so a change arriving while the views are
        // being set raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.minesecurity.MineSecurityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.fenroto.core.entity.User> viewModelUser = null;
        com.fenroto.core.entity.User viewModelUserGet = null;
        java.lang.String formatUtilsHidePhoneViewModelUserPhone = null;
        com.module.framework.binding.command.BindingCommand viewModelChangePhoneCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelChangePasswordCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelDeregisterCommand = null;

        // Example: a new User set into viewModel.user raises bit 0x1. Because 0x1 & 0xf is nonzero
        // the phone text is redone, while 0x1 & 0xc is zero, so the three click commands stay as
        // they are.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                    }
                    // Registering again on every pass moves the observer to whatever field the
                    // current viewModel holds, or drops it when the value is null.
                    updateRegistration(0, viewModelUser);
                    if (viewModelUser != null) {
                        // read viewModel.user.get()
                        viewModelUserGet = viewModelUser.get();
                    }
                    updateRegistration(1, viewModelUserGet);
                    // read FormatUtils.hidePhone(viewModel.user.get().getPhone())
                    formatUtilsHidePhoneViewModelUserPhone = FormatUtils.hidePhone((((viewModelUserGet)!=null)?(viewModelUserGet.getPhone()):(null)));
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // The commands stay null when viewModel is null, and those nulls are
                        // handed to onClickCommand as they are.
                        viewModelChangePhoneCommand = viewModel.changePhoneCommand;
                        viewModelChangePasswordCommand = viewModel.changePasswordCommand;
                        viewModelDeregisterCommand = viewModel.deregisterCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, formatUtilsHidePhoneViewModelUserPhone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneText, viewModelChangePhoneCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordText, viewModelChangePasswordCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deregisterText, viewModelDeregisterCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.user.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
