/*
 * Binds the second change-password screen to a MineChangePasswordStep2ViewModel. The model's
 * account text, countdown and user phone flow into an edit field, a TimeButton and a text view,
 * and two inverse listeners write edits from the field and the button back into account and
 * countdown. Observable changes and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the values whose
 * masks match, and pushes them to the views. The constructor must end with invalidateAll so the
 * first pass fills every view and attaches the listeners.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.FormatUtils;

public class ActivityMineChangepasswordStep2BindingImpl extends ActivityMineChangepasswordStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id, at slot 5 of the bindings array; mapBindings fills
        // the other slots, and the constructor casts them by index.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView phoneTextView;
    @NonNull
    private final android.widget.Button nextButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener timeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countdown.get()
            //         is viewModel.countdown.set((int) newTime)
            int newTime = com.fenroto.core.view.TimeButton.getTime(getCodeButton);
            // Reading mViewModel when the event fires, not when the listener is attached, lets
            // this one listener follow any later setViewModel call without being attached again.
            com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel viewModel = mViewModel;
            // viewModel.countdown != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countdown
            androidx.databinding.ObservableInt viewModelTime = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTimeJavaLangObjectNull = (viewModel.countdown) != (null);
                if (viewModelTimeJavaLangObjectNull) {

                    viewModelTime = viewModel.countdown;

                    // If the value differs, ObservableInt.set notifies the slot 2 registration.
                    // That marks 0x4 and schedules a pass that calls setTime with this same value.
                    viewModelTime.set(((int) (newTime)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            //         is viewModel.account.set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel viewModel = mViewModel;
            // viewModel.account != null
            boolean viewModelAccountFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccountField = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccountFieldJavaLangObjectNull = (viewModel.account) != (null);
                if (viewModelAccountFieldJavaLangObjectNull) {

                    viewModelAccountField = viewModel.account;

                    // A changed value comes back through slot 0, so executeBindings calls setText
                    // on codeEdit with text it already shows. TextViewBindingAdapter.setText skips
                    // equal text, which keeps this round trip from looping.
                    viewModelAccountField.set(((java.lang.String) (newText)));
                }
            }
        }
    };

    public ActivityMineChangepasswordStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a six-slot array of the tagged views
        // plus the toolbar found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineChangepasswordStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, ids 0 to 3, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.fenroto.core.view.ClearEditText) bindings[2]
            , (com.fenroto.core.view.TimeButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags used for mapping are cleared so they are not read as binding tags again;
        // setRootTag then ties the root view to this binding.
        this.codeEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneTextView = (android.widget.TextView) bindings[1];
        this.phoneTextView.setTag(null);
        this.nextButton = (android.widget.Button) bindings[4];
        this.nextButton.setTag(null);
        this.getCodeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial all-ones value. 0x20
                // alone is enough because every mask in executeBindings includes it, so a full
                // rebind re-reads all values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added since the last pass, means executeBindings has not
            // yet run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false, telling the caller
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x10, which is in every value mask (0x31, 0x30, 0x34, 0x3a) but not in the
            // 0x20 listener block. A new model therefore re-reads everything, while the listeners
            // attached earlier stay in place.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is account,
        // 1 is the User value, 2 is countdown and 3 is the user field. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserFieldGet((com.fenroto.core.entity.User) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUserField((androidx.databinding.ObservableField<com.fenroto.core.entity.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty; a property-specific id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFieldGet(com.fenroto.core.entity.User ViewModelUserFieldGet, int fieldId) {
        // Slot 1 watches the User object held by the user field. A change on the User itself
        // therefore sets 0x2 and re-runs the phone text block (mask 0x3a), even though the user
        // field is unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableInt ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserField(androidx.databinding.ObservableField<com.fenroto.core.entity.User> ViewModelUserField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeFieldGet = null;
        com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel viewModel = mViewModel;
        java.lang.String javaLangObjectToStringViewModelUserFieldField = null;
        androidx.databinding.ObservableInt viewModelTime = null;
        com.module.framework.binding.command.BindingCommand viewModelVerifyCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelSendCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
        com.fenroto.core.entity.User viewModelUserFieldGet = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.User> viewModelUserField = null;
        int timeButtonTimeGet = 0;

        // 0x3f covers all six flags. This block only reads values; the blocks after it push them
        // to the views.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: an account change sets 0x1. Since 0x1 & 0x31 is nonzero, this block and the
            // codeEdit setText run; since 0x1 & 0x34 is zero, the countdown is neither read nor
            // pushed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelCodeField = viewModel.account;
                    }
                    // Registering null when the model or account is missing drops the earlier
                    // subscription in slot 0, so a replaced field stops triggering rebinds.
                    updateRegistration(0, viewModelCodeField);


                    if (viewModelCodeField != null) {
                        // read viewModel.account.get()
                        viewModelCodeFieldGet = viewModelCodeField.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.verifyCommand
                        viewModelVerifyCommand = viewModel.verifyCommand;
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelTime = viewModel.countdown;
                    }
                    // timeButtonTimeGet stays 0 when no countdown is available, so the button is
                    // then set to 0.
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.countdown.get()
                        timeButtonTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUserField = viewModel.user;
                    }
                    updateRegistration(3, viewModelUserField);


                    if (viewModelUserField != null) {
                        // read viewModel.user.get()
                        viewModelUserFieldGet = viewModelUserField.get();
                    }
                    // The User is registered in slot 1 after it is read, so both replacing the
                    // user and mutating the current one lead back to this block.
                    updateRegistration(1, viewModelUserFieldGet);


                    // read FormatUtils.hidePhone(viewModel.user.get().getPhone())
                    javaLangObjectToStringViewModelUserFieldField = FormatUtils.hidePhone((((viewModelUserFieldGet)!=null)?(viewModelUserFieldGet.getPhone()):(null)));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeFieldGet);
        }
        // The text watcher and time listener are attached only on a full rebind. They read
        // mViewModel when they fire, so a new model does not need them attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeFieldListener);
            com.fenroto.core.view.TimeButton.setTimeAttrChanged(this.getCodeButton ,timeListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.phoneTextView.setText(javaLangObjectToStringViewModelUserFieldField);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both click bindings follow the model's command references and are reset whenever the
            // model changes (0x30).
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextButton, viewModelVerifyCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getCodeButton, viewModelSendCodeCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.getCodeButton.setTime(timeButtonTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.user.get()
        flag 2 (0x4L): viewModel.countdown
        flag 3 (0x8L): viewModel.user
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
