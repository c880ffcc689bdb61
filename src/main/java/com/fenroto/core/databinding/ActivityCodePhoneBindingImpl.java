/*
 * Two-way binding between the phone entry screen and a CodePhoneViewModel. Changes to phone and
 * agreementChecked reach phoneEdit and agreeCheckBox through dirty bits and executeBindings.
 * textListener and checkListener write user edits back into those same fields. The bits are 0x1
 * for phone, 0x2 for agreementChecked, 0x4 for a new view model and 0x8 for a full refresh;
 * commands are wired on 0x4 or 0x8, and the inverse listeners only on 0x8.
 */
package com.fenroto.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class ActivityCodePhoneBindingImpl extends ActivityCodePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, all nine views are found through their binding tags; slot i of the
        // bindings array is the view tagged i.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView registerText;
    @NonNull
    private final android.widget.TextView forgetText;
    private long mDirtyFlags = -1L;

    public ActivityCodePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCodePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable fields, id 0 for phone and id 1 for agreementChecked; slots 2, 3, 5, 6 and
        // 7 go to superclass fields, and 0, 1, 4 and 8 to the private fields below.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[5], (android.widget.CheckBox) bindings[3], (com.fenroto.core.view.ClearEditText) bindings[2], (android.widget.Button) bindings[7], (android.widget.TextView) bindings[6]);

        // Clears the tag on each view once it has been picked out of the bindings array.
        this.pwdLoginText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.phoneEdit.setTag(null);
        this.sendCodeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.registerText = (android.widget.TextView) bindings[4];
        this.registerText.setTag(null);
        this.forgetText = (android.widget.TextView) bindings[8];
        this.forgetText.setTag(null);
        this.loginButton.setTag(null);

        setRootTag(root);
        // Sets 0x8, so the first pass both fills the values and attaches the two inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches checkListener and textListener, and setViewModel
            // does not set it, so the listeners are attached once and then kept.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left alone and reported as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.login.code.CodePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.login.code.CodePhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the masks 0xd, 0xe and 0xc but not in the 0x8 check, so values and
            // commands refresh while the listeners stay attached; those listeners read
            // this.viewModel on each call and so follow the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is phone, 1 agreementChecked; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        // Only a whole-object change counts; ObservableField.set reports its change as BR._all, so
        // a write from textListener lands here and sets 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheckField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change that arrives during the pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneFieldGet = null;
        com.fenroto.core.ui.login.code.CodePhoneViewModel viewModel = this.viewModel;
        com.module.framework.binding.command.BindingCommand viewModelLoginCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelPrivacyPolicyCommand = null;
        boolean viewModelCheckFieldGet = false;
        com.module.framework.binding.command.BindingCommand viewModelPasswordLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        com.module.framework.binding.command.BindingCommand viewModelBackCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelUserAgreementCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelToggleAgreementCommand = null;
        androidx.databinding.ObservableBoolean viewModelCheckField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means full refresh, new view model or phone; a null view model or phone field
            // leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneField = viewModel.phone;
                    }
                    updateRegistration(0, viewModelPhoneField);


                    if (viewModelPhoneField != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneFieldGet = viewModelPhoneField.get();
                    }
            }
            // 0xe means full refresh, new view model or agreementChecked; the default false means
            // a null view model unchecks the box.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementChecked
                        viewModelCheckField = viewModel.agreementChecked;
                    }
                    updateRegistration(1, viewModelCheckField);


                    if (viewModelCheckField != null) {
                        // read viewModel.agreementChecked.get()
                        viewModelCheckFieldGet = viewModelCheckField.get();
                    }
            }
        }
        // Commands are read only on a new view model or full refresh (0xc); they are not observed,
        // so later replacements on the same view model are not seen.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAgreementCommand
                        viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                        // read viewModel.toggleAgreementCommand
                        viewModelToggleAgreementCommand = viewModel.toggleAgreementCommand;
                        // read viewModel.privacyPolicyCommand
                        viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.passwordLoginCommand
                        viewModelPasswordLoginCommand = viewModel.passwordLoginCommand;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Wiring follows the code: pwdLoginText runs userAgreementCommand, sendCodeButton
            // loginCommand, iconView backCommand, registerText toggleAgreementCommand, forgetText
            // passwordLoginCommand and loginButton privacyPolicyCommand.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pwdLoginText, viewModelUserAgreementCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendCodeButton, viewModelLoginCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, viewModelBackCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.registerText, viewModelToggleAgreementCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.forgetText, viewModelPasswordLoginCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, viewModelPrivacyPolicyCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If this flips the box, checkListener writes the same boolean back, and
            // ObservableBoolean.set does nothing for an unchanged value, which ends the round
            // trip.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelCheckFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // No plain check listener is passed, only checkListener as the inverse listener; this
            // and the text watcher below run only on the full-refresh bit.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: typing in phoneEdit runs textListener, which sets phone, which sets 0x1, so
            // the next pass writes that same text back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneFieldGet);
        }
    }
    /**
     * Runs when the box's check state changes and copies isChecked into agreementChecked of the
     * current view model.
     */
    private androidx.databinding.InverseBindingListener checkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementChecked.get()
            boolean agreeCheckBoxChecked = agreeCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreementChecked
            androidx.databinding.ObservableBoolean viewModelCheck = null;
            // viewModel.agreementChecked != null
            boolean viewModelCheckJavaLangObjectNull = false;
            // viewModel
            com.fenroto.core.ui.login.code.CodePhoneViewModel viewModel = ActivityCodePhoneBindingImpl.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);




            // Nothing is written when the view model or its agreementChecked field is null, so the
            // box and model can then differ.
            if (viewModelJavaLangObjectNull) {


                viewModelCheck = viewModel.agreementChecked;
                viewModelCheckJavaLangObjectNull = (viewModelCheck) != (null);
                if (viewModelCheckJavaLangObjectNull) {
                    viewModelCheck.set(agreeCheckBoxChecked);
                }
            }
        }
    };
    /**
     * Runs when phoneEdit's text changes and copies it into phone of the view model held at that
     * moment.
     */
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String phoneEditTextUnwrapped = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneFieldJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
            // viewModel
            com.fenroto.core.ui.login.code.CodePhoneViewModel viewModel = ActivityCodePhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read at call time rather than at bind time, so after setViewModel
            // the edits go to the new object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneField = viewModel.phone;
                viewModelPhoneFieldJavaLangObjectNull = (viewModelPhoneField) != (null);
                if (viewModelPhoneFieldJavaLangObjectNull) {


                    // Skipped when the view model or its phone field is null; otherwise this set
                    // triggers onChangeViewModelPhoneField and a rebind.
                    viewModelPhoneField.set((java.lang.String) phoneEditTextUnwrapped);
                }
            }
        }
    };
}
