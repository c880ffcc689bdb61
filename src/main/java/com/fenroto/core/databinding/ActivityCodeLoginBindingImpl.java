/*
 * Keeps the views of the SMS code login screen in step with a CodeLoginViewModel. Setting the view
 * model, or a change in one of its three observed fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * only the views whose bits are set. The bits are 0x1 for canSendSms, 0x2 for phone, 0x4 for
 * countdownSeconds, 0x8 for a new view model and 0x10 for a full refresh.
 */
package com.fenroto.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.FormatUtils;

public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding {

    /**
     * No included layouts, so only the id table below adds views beyond the tagged ones.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each number is the view's slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // title lands at index 5 and et_verify_code at 6, the two slots the superclass constructor
        // reads for its title and VerifyCodeEditText fields.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.et_verify_code, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView messageText2;
    @NonNull
    private final android.widget.TextView timerText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots, indices 0 to 6; each cast in the private constructor depends on the layout
        // putting the matching view type at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, ids 0 to 2, matching
        // the cases in onFieldChange; index 4 becomes submitButton.
        super(bindingComponent, root, 3, (com.fenroto.core.view.VerifyCodeEditText) bindings[6], (android.widget.Button) bindings[4], (android.widget.TextView) bindings[5]);

        // Clears the tag on each view once it has been picked out of the bindings array.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageText2 = (android.widget.TextView) bindings[2];
        this.messageText2.setTag(null);
        this.timerText = (android.widget.TextView) bindings[3];
        this.timerText.setTag(null);

        setRootTag(root);
        // The first bind pass is only requested here; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings, so
            // this one bit makes the next pass refresh every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a field change that has not been bound yet.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left alone and reported as false, so the caller can tell the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.login.code.CodeLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.login.code.CodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every per-view mask, so a new view model, or null, refreshes all views and
            // moves the three field registrations to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is canSendSms,
        // 1 phone, 2 countdownSeconds; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTimerField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSending(androidx.databinding.ObservableBoolean ViewModelIsSending, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change reported under
        // another property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimerField(androidx.databinding.ObservableInt ViewModelTimerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSendingGet = false;
        com.module.framework.binding.command.BindingCommand viewModelSendSmsCommand = null;
        com.fenroto.core.ui.login.code.CodeLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSending = null;
        java.lang.String messageText2TextPhone = null;
        int viewModelTimerFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        com.module.framework.binding.command.BindingCommand viewModelCloseCommand = null;
        androidx.databinding.ObservableInt viewModelTimerField = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableLoginButtonContextViewModelIsSendingGetDrawable0x7f0600ddLoginButtonContextViewModelIsSendingGetDrawable0x7f080066 = null;
        java.lang.String timerTextViewModelTimerFieldGetSTimer = null;
        java.lang.String messageText2Text = null;

        // 0x1f covers all five bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means full refresh, new view model or canSendSms; with a null view model the
            // field stays null and the value falls back to false.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canSendSms
                        viewModelIsSending = viewModel.canSendSms;
                    }
                    // Registers before reading, so a later set() on canSendSms calls back into
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelIsSending);

                    if (viewModelIsSending != null) {
                        // read viewModel.canSendSms.get()
                        viewModelIsSendingGet = viewModelIsSending.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsSendingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.canSendSms.get() ? R.drawable.dialog_btn_bg : R.drawable.dialog_btn_cancel_bg
                    androidxAppcompatResourcesGetDrawableLoginButtonContextViewModelIsSendingGetDrawable0x7f0600ddLoginButtonContextViewModelIsSendingGetDrawable0x7f080066 = androidx.appcompat.content.res.AppCompatResources.getDrawable(submitButton.getContext(), viewModelIsSendingGet ? R.drawable.dialog_btn_bg : R.drawable.dialog_btn_cancel_bg);
            }
            // The commands are not observable, so they are read only on a new view model or full
            // refresh (0x18); replacing a command on the same view model is not seen until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendSmsCommand
                        viewModelSendSmsCommand = viewModel.sendSmsCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            // 0x1a means phone changed, new view model or full refresh; the message is a fixed
            // prefix plus the FormatUtils.hidePhone result, and a null result would be appended as
            // the word "null".
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneField = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhoneField);


                    // read FormatUtils.hidePhone(viewModel.phone.get())
                    messageText2TextPhone = FormatUtils.hidePhone((viewModelPhoneField != null) ? viewModelPhoneField.get() : null);
                // read "短信验证码已发送至 " + FormatUtils.hidePhone(viewModel.phone.get())
                messageText2Text = ("短信验证码已发送至 ") + (messageText2TextPhone);
            }
            // 0x1c means countdownSeconds changed, new view model or full refresh; with no view
            // model or field the count stays 0 and the text becomes "0S".
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownSeconds
                        viewModelTimerField = viewModel.countdownSeconds;
                    }
                    updateRegistration(2, viewModelTimerField);


                    if (viewModelTimerField != null) {
                        // read viewModel.countdownSeconds.get()
                        viewModelTimerFieldGet = viewModelTimerField.get();
                    }
                // read viewModel.countdownSeconds.get() + "S"
                timerTextViewModelTimerFieldGetSTimer = (viewModelTimerFieldGet) + ("S");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Background and clickability both follow canSendSms: true gives dialog_btn_bg with
            // setClickable(true), false gives dialog_btn_cancel_bg with setClickable(false).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, androidxAppcompatResourcesGetDrawableLoginButtonContextViewModelIsSendingGetDrawable0x7f0600ddLoginButtonContextViewModelIsSendingGetDrawable0x7f080066);
            this.submitButton.setClickable(viewModelIsSendingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // submitButton runs sendSmsCommand and iconView runs closeCommand; with a null view
            // model both receive null commands.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSendSmsCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, viewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText2, messageText2Text);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a countdown tick to 45 sets only 0x4, so of the four view groups only this
            // one runs and timerText shows "45S".
            this.timerText.setText(timerTextViewModelTimerFieldGetSTimer);
        }
    }
}
