/*
 * Connects the password login layout's views to a PasswordLoginViewModel in both directions. The
 * views are looked up once in the constructor. A new view model, or a change to one of its three
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * consumes those bits and pushes only the affected values and click commands into the views. Three
 * InverseBindingListener objects copy checkbox and edit-text edits back into the view model's
 * fields. The dirty flags are the shared state, and they are read and written only while holding
 * this object's lock.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;

public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding  {

    /**
     * Both tables are null, so mapBindings is given no included-layout table and no id-only view
     * table.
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
    private final android.widget.ImageView topImageView;
    @NonNull
    private final com.fenroto.core.view.ClearEditText pwEditText;
    @NonNull
    private final android.widget.TextView tvTitileActionText;
    @NonNull
    private final android.widget.TextView tvTitleActionTextNew;
    /**
     * Attached to rememberPasswordCheckBox in executeBindings, it writes the box's current checked
     * state into viewModel.checkField. It silently does nothing when no view model is set or its
     * checkField is null.
     */
    private InverseBindingListener rememberPasswordCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkField.get()
            //         is viewModel.checkField.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rememberPasswordCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.fenroto.core.ui.login.password.PasswordLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkField
            androidx.databinding.ObservableBoolean viewModelCheck = null;
            // viewModel.checkField != null
            boolean viewModelCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCheck = viewModel.checkField;

                viewModelCheckJavaLangObjectNull = (viewModelCheck) != (null);
                if (viewModelCheckJavaLangObjectNull) {




                    // Setting the field notifies onFieldChange with local id 1, which sets flag
                    // 0x2, so a rebind follows. That rebind pushes the same value back to the
                    // checkbox, and setChecked ignores it because the state already matches.
                    viewModelCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches the text of passwordInput and copies it into viewModel.phoneField, with the same
     * null guards as the checkbox listener.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField.get()
            //         is viewModel.phoneField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.phoneField != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.fenroto.core.ui.login.password.PasswordLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneField
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone1 = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.phoneField
                viewModelPhone1 = viewModel.phoneField;

                // viewModel.phoneField != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone1) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches the text of pwEditText and copies it into viewModel.pwField. If the view model or
     * pwField is null, the edit stays only in the view.
     */
    private InverseBindingListener passwordTextListener1 = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.pwField.get()
            //         is viewModel.pwField.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwField != null
            boolean viewModelPwJavaLangObjectNull = false;
            // viewModel
            com.fenroto.core.ui.login.password.PasswordLoginViewModel viewModel = mViewModel;
            // viewModel.pwField
            androidx.databinding.ObservableField<java.lang.String> viewModelPw = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.pwField
                viewModelPw = viewModel.pwField;

                // viewModel.pwField != null
                viewModelPwJavaLangObjectNull = (viewModelPw) != (null);
                if (viewModelPwJavaLangObjectNull) {




                    viewModelPw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and collects the 10 bound views into an array indexed by
     * binding position, which the private constructor then unpacks.
     */
    public ActivityPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations (ids 0 to 2 in executeBindings). The
        // views at indices 6, 4, 2, 8 and 7 go to the base constructor in the order its parameters
        // take them.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6], (android.widget.CheckBox) bindings[4], (com.fenroto.core.view.ClearEditText) bindings[2]
            , (android.widget.Button) bindings[8], (android.widget.TextView) bindings[7]
            );
        // Each mapped view's tag is cleared once the view has been found, so the tag only served
        // the lookup.
        this.forgotPasswordText.setTag(null);
        this.rememberPasswordCheckBox.setTag(null);
        this.passwordInput.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topImageView = (android.widget.ImageView) bindings[1];
        this.topImageView.setTag(null);
        this.pwEditText = (com.fenroto.core.view.ClearEditText) bindings[3];
        this.pwEditText.setTag(null);
        this.tvTitileActionText = (android.widget.TextView) bindings[5];
        this.tvTitileActionText.setTag(null);
        this.tvTitleActionTextNew = (android.widget.TextView) bindings[9];
        this.tvTitleActionTextNew.setTag(null);
        this.tvToRegister.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // The first executeBindings pass needs every flag path enabled, including the one that
        // installs the inverse listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the value 0x10, which replaces any pending bits. This is enough
     * because every mask in executeBindings includes 0x10, so all views are refreshed and the
     * listeners are reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any flag is set until executeBindings snapshots and clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised, and every other id returns false. A value of the wrong type
     * for viewModel fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.login.password.PasswordLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Flag 0x8 appears in masks 0x19, 0x1a, 0x18 and 0x1c, so a new view model
     * re-reads all three fields and the six commands. The inverse listeners are not reinstalled,
     * which is fine because they read mViewModel each time they fire.
     */
    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.login.password.PasswordLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 for phoneField, 1
     * for checkField and 2 for pwField. The result reports whether the notification marked
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPwField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty, and any other fieldId is
        // ignored. The same rule holds in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwField(androidx.databinding.ObservableField<java.lang.String> ViewModelPw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableBoolean viewModelCheck = null;
        com.fenroto.core.ui.login.password.PasswordLoginViewModel viewModel = mViewModel;
        boolean viewModelCheckGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPw = null;
        java.lang.String viewModelPwGet = null;
        BindingCommand viewModelForgotPasswordCommand = null;
        BindingCommand viewModelTitleActionCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelRegisterCommand = null;
        BindingCommand viewModelImageClickCommand = null;
        BindingCommand viewModelTitleActionNewCommand = null;

        // 0x1f covers all five flags. When none are set, nothing is read and every later check
        // fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is phoneField, the view model, or a full invalidation. For example, if only
            // phoneField changed (flags 0x1), then 0x1 & 0x19 is nonzero and the phone text is
            // re-read, while 0x1 & 0x1a is zero and the checkbox is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneField
                        viewModelPhone = viewModel.phoneField;
                    }
                    // Points registration 0 at the current phoneField, or drops it when the field
                    // is null, so later set calls reach onChangeViewModelPhoneField.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phoneField.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkField
                        viewModelCheck = viewModel.checkField;
                    }
                    updateRegistration(1, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read viewModel.checkField.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }
            }
            // The commands are plain fields and are not observed. They are only re-read after
            // setViewModel or invalidateAll, so reassigning one on the view model has no effect
            // until then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelForgotPasswordCommand = viewModel.userAgreementCommand;
                        viewModelTitleActionCommand = viewModel.toggleAgreementCommand;
                        viewModelLoginCommand = viewModel.loginCommand;
                        viewModelRegisterCommand = viewModel.privacyPolicyCommand;
                        viewModelImageClickCommand = viewModel.switchToCodeLogin;
                        viewModelTitleActionNewCommand = viewModel.switchToCodeLoginAlt;
                    }
            }
            // 0x1c is pwField (0x4), the view model (0x8) or a full invalidation (0x10). It
            // re-registers id 2 and reads the current password text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwField
                        viewModelPw = viewModel.pwField;
                    }
                    updateRegistration(2, viewModelPw);


                    if (viewModelPw != null) {
                        // read viewModel.pwField.get()
                        viewModelPwGet = viewModelPw.get();
                    }
            }
        }
        // When no view model is set, each of the six views is handed a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.forgotPasswordText, viewModelForgotPasswordCommand, false);
            ViewAdapter.onClickCommand(this.loginButton, viewModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.topImageView, viewModelImageClickCommand, false);
            ViewAdapter.onClickCommand(this.tvTitileActionText, viewModelTitleActionCommand, false);
            ViewAdapter.onClickCommand(this.tvTitleActionTextNew, viewModelTitleActionNewCommand, false);
            ViewAdapter.onClickCommand(this.tvToRegister, viewModelRegisterCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // CompoundButtonBindingAdapter.setChecked only touches the view when the state
            // differs. Without that check, the inverse listener would fire and write the value
            // straight back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberPasswordCheckBox, viewModelCheckGet);
        }
        // 0x10 comes only from invalidateAll, so the three listeners are attached once per full
        // invalidation and not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberPasswordCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberPasswordCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // passwordInput shows phoneField, and it shows null text when there is no view model
            // or field. TextViewBindingAdapter.setText skips the update when the text is
            // unchanged, so echoes from the inverse listener do not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPhoneGet);
        }
        // The same applies to pwEditText and pwField, under mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwEditText, viewModelPwGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneField
        flag 1 (0x2L): viewModel.checkField
        flag 2 (0x4L): viewModel.pwField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
