/*
 * Binds the third change-password screen to a MineChangePasswordStep3ViewModel. newPassword and
 * confirmPassword fill two ClearEditText fields, submitCommand drives the submit button, and two
 * inverse listeners copy typed text back into those observable fields. Each password field is also
 * linked through PasswordBindingAdapter to one toggle image from the base class. Observable
 * changes and setViewModel only set bits in mDirtyFlags; executeBindings snapshots and clears them
 * and refreshes just the views whose masks match.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.PasswordBindingAdapter;

public class ActivityMineChangepasswordStep3BindingImpl extends ActivityMineChangepasswordStep3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and the two toggle images are found by id at slots 4, 5 and 6; slots 0 to 3
        // hold the root, both edit fields and the submit button.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.pwView1, 5);
        sViewsWithIds.put(R.id.pwView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.fenroto.core.view.ClearEditText passwordEdit;
    @NonNull
    private final com.fenroto.core.view.ClearEditText confirmPasswordEdit;
    @NonNull
    private final android.widget.Button submitButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener code2FieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.confirmPassword.set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmedPasswordFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmedPasswordField = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmedPasswordFieldJavaLangObjectNull = (viewModel.confirmPassword) != (null);
                if (viewModelConfirmedPasswordFieldJavaLangObjectNull) {
                    viewModelConfirmedPasswordField = viewModel.confirmPassword;
                    viewModelConfirmedPasswordField.set(((java.lang.String) (newText)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.newPassword.set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel.newPassword != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordFieldJavaLangObjectNull = (viewModel.newPassword) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {

                    viewModelPasswordField = viewModel.newPassword;

                    // A differing value notifies slot 0, so the next pass calls setText on
                    // passwordEdit with the text it already holds; the adapter's equality check
                    // stops the loop.
                    viewModelPasswordField.set(((java.lang.String) (newText)));
                }
            }
        }
    };

    public ActivityMineChangepasswordStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views plus the three id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMineChangepasswordStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for newPassword and 1 for confirmPassword. Slot 6 (pwView)
        // becomes passwordToggle2 and slot 5 (pwView1) becomes passwordToggle1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit = (com.fenroto.core.view.ClearEditText) bindings[1];
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit = (com.fenroto.core.view.ClearEditText) bindings[2];
        this.confirmPasswordEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this bit alone re-reads all
                // values and re-runs the one-time setup block.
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
            setViewModel((com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads both passwords and the submit command (masks 0xd, 0xe, 0xc), but not
            // the toggle and watcher setup, which only 0x8 runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is newPassword and 1 is confirmPassword.
        // Each handler sets its bit (0x1 or 0x2) only on a BR._all notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode2Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode2Field(androidx.databinding.ObservableField<java.lang.String> ViewModelCode2Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordFieldGet = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        com.module.framework.binding.command.BindingCommand viewModelSubmitCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: typing in the confirm field sets 0x2. Since 0x2 & 0xd is zero, passwordEdit
            // is left alone, while 0x2 & 0xe runs the confirm block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelPasswordField = viewModel.newPassword;
                    }
                    // Registering null when there is no model releases the earlier newPassword
                    // subscription.
                    updateRegistration(0, viewModelPasswordField);


                    if (viewModelPasswordField != null) {
                        // read viewModel.newPassword.get()
                        viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // 0xc is the model bit or full rebind, since only a new model can change the command
            // reference.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This setup runs only on a full rebind. It pairs passwordEdit with passwordToggle1
            // and confirmPasswordEdit with passwordToggle2 before the watchers are attached.
            PasswordBindingAdapter.linkPassword(this.passwordEdit, passwordToggle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeFieldListener);
            PasswordBindingAdapter.linkPassword(this.confirmPasswordEdit, passwordToggle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code2FieldListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null when the model or its confirmPassword field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
