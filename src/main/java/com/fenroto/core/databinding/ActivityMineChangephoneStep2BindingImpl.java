/*
 * Keeps the second phone-change screen in step with a MineChangePhoneStep2ViewModel. It binds the
 * new-phone field, the code field and the countdown button in both directions, shows a two-line
 * label built around the current user's phone, and attaches submit and send-SMS click commands.
 * Observable callbacks and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the values
 * whose masks match. The first pass, started by invalidateAll in the constructor, also installs
 * every watcher.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep2ViewModel;
import com.fenroto.core.view.ClearEditText;
import com.fenroto.core.view.TimeButton;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.FormatUtils;
import unnamed.BR;

public class ActivityMineChangephoneStep2BindingImpl extends ActivityMineChangephoneStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view found by id. It goes to slot 6, the last of the seven
        // slots.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ClearEditText mboundView2;
    @NonNull
    private final Button mboundView3;
    // listeners
    private InverseBindingListener codeEdittextAttrChanged = new InverseBindingListener() {
        // Copies codeEdit's text into viewModel.code. It does nothing while no view model is set
        // or its code field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            MineChangePhoneStep2ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneEdittextAttrChanged = new InverseBindingListener() {
        // Listens to mboundView2, the new-phone field. That field has no id, so it is reached only
        // through this binding. Its text is copied into viewModel.newPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhone.get()
            //         is viewModel.newPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            MineChangePhoneStep2ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPhone = viewModel.newPhone;
                if (viewModelNewPhone != null) {
                    viewModelNewPhone.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener countdownButtonandroidTimeAttrChanged = new InverseBindingListener() {
        // Reads countdownButton's current time and writes it into viewModel.countdown, so ticks
        // counted by the button reach the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.countdown.get()
            //         is viewModel.countdown.set((int) callbackArg_0)
            int callbackArg_0 = TimeButton.getTime(countdownButton);
            // localize variables for thread safety
            MineChangePhoneStep2ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelCountdown = viewModel.countdown;
                if (viewModelCountdown != null) {
                    viewModelCountdown.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 newPhone, 0x2 countdown, 0x4 user field, 0x8 code, 0x10 User object, 0x20
     * view model, 0x40 full invalidation. Every mask tested in executeBindings includes 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineChangephoneStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 label, 2 new-phone field, 3 codeEdit, 4 countdownButton, 5
        // submit button, 6 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMineChangephoneStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed slots, ids 0 to 4. These ids must match the ones used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (ClearEditText) bindings[3]
            , (TimeButton) bindings[4]
            , (Toolbar) bindings[6]
            );
        this.codeEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Index 5, because slots 3 and 4 were already handed to the base class as codeEdit and
        // countdownButton.
        this.mboundView3 = (Button) bindings[5];
        this.mboundView3.setTag(null);
        this.countdownButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MineChangePhoneStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineChangePhoneStep2ViewModel ViewModel) {
        // The field is written first, then bit 0x20 is set, which matches the masks 0x60, 0x61,
        // 0x62, 0x68 and 0x74. Passing null clears the texts and commands and sets the time to 0
        // on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the step 1 binding: 0 newPhone, 1 countdown, 2 user field, 3
        // code, 4 User object. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelUserField((ObservableField<User>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserFieldGet((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(ObservableField<String> ViewModelPhoneField, int fieldId) {
        // Only BR._all, which ObservableField.set and ObservableInt.set send, marks the bit.
        // Property-specific notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableInt ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserField(ObservableField<User> ViewModelUserField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(ObservableField<String> ViewModelCodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFieldGet(User ViewModelUserFieldGet, int fieldId) {
        // Slot 4 watches the User held in the user field. A whole-object notify from it rebuilds
        // the label even when the field still holds the same object.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so changes that arrive during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineChangePhoneStep2ViewModel ViewModel = mViewModel;
        String ViewModelNewPhoneGet;
        BindingCommand ViewModelSendSmsCommand;
        BindingCommand ViewModelSubmitCommand;
        int ViewModelTimeGet;
        String ViewModelUserPhoneText;
        String ViewModelCodeGet;
        // 0x7f covers all seven bits. Values that are not read stay null or 0, which is harmless
        // because each view write checks the same mask.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means newPhone changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {
                // read ViewModel.newPhone
                ObservableField<String> ViewModelNewPhone;
                if (ViewModel != null) {
                    ViewModelNewPhone = ViewModel.newPhone;
                } else {
                    ViewModelNewPhone = null;
                }
                // Moves the slot 0 observer to the current newPhone field, or drops it when the
                // field is null, so an old view model's field stops causing rebinds.
                updateRegistration(0, ViewModelNewPhone);
                // read ViewModel.newPhone.get()
                if (ViewModelNewPhone != null) {
                    ViewModelNewPhoneGet = ViewModelNewPhone.get();
                } else {
                    ViewModelNewPhoneGet = null;
                }
            } else {
                ViewModelNewPhoneGet = null;
            }
            // The commands are not observed. They are refreshed only under 0x60 and stay null
            // without a view model.
            if ((dirtyFlags & 0x60L) != 0 && ViewModel != null) {
                ViewModelSendSmsCommand = ViewModel.sendSmsCommand;
                ViewModelSubmitCommand = ViewModel.submitCommand;
            } else {
                ViewModelSendSmsCommand = null;
                ViewModelSubmitCommand = null;
            }
            // 0x62 means the countdown changed, the view model changed, or everything was
            // invalidated. A missing countdown becomes 0.
            if ((dirtyFlags & 0x62L) != 0) {
                // read ViewModel.countdown
                ObservableInt ViewModelTime;
                if (ViewModel != null) {
                    ViewModelTime = ViewModel.countdown;
                } else {
                    ViewModelTime = null;
                }
                updateRegistration(1, ViewModelTime);
                // read ViewModel.countdown.get()
                if (ViewModelTime != null) {
                    ViewModelTimeGet = ViewModelTime.get();
                } else {
                    ViewModelTimeGet = 0;
                }
            } else {
                ViewModelTimeGet = 0;
            }
            // 0x74 matches bit 0x4 (the user field), bit 0x10 (the User object), 0x20 or 0x40.
            // Both a replaced User and a change inside the current User rebuild the label.
            if ((dirtyFlags & 0x74L) != 0) {
                // read ViewModel.user
                ObservableField<User> ViewModelUser;
                if (ViewModel != null) {
                    ViewModelUser = ViewModel.user;
                } else {
                    ViewModelUser = null;
                }
                updateRegistration(2, ViewModelUser);
                // read ViewModel.user.get()
                User ViewModelUserGet;
                if (ViewModelUser != null) {
                    ViewModelUserGet = ViewModelUser.get();
                } else {
                    ViewModelUserGet = null;
                }
                // The User is registered only after the field has been re-registered and read, so
                // slot 4 follows whichever object the field currently holds.
                updateRegistration(4, ViewModelUserGet);
                // The label is a fixed leading string, then the phone passed through
                // FormatUtils.hidePhone, then a newline and a fixed second line. With no user the
                // phone argument is null, and the fixed text is still shown.
                String ViewModelUserPhonePrefix = "\u4f60\u73b0\u5728\u4f7f\u7528\u7684\u624b\u673a\u53f7\u662f"
                        + FormatUtils.hidePhone(ViewModelUserGet != null ? ViewModelUserGet.getPhone() : null);
                ViewModelUserPhoneText = ViewModelUserPhonePrefix + "\n\u66f4\u6362\u624b\u673a\u53f7\u540e\uff0c\u4e0b\u6b21\u767b\u5f55\u9700\u8981\u4f7f\u7528\u65b0\u624b\u673a\u53f7\u7801";
            } else {
                ViewModelUserPhoneText = null;
            }
            // 0x68 means the code field changed, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x68L) != 0) {
                // read ViewModel.code
                ObservableField<String> ViewModelCode;
                if (ViewModel != null) {
                    ViewModelCode = ViewModel.code;
                } else {
                    ViewModelCode = null;
                }
                updateRegistration(3, ViewModelCode);
                // read ViewModel.code.get()
                if (ViewModelCode != null) {
                    ViewModelCodeGet = ViewModelCode.get();
                } else {
                    ViewModelCodeGet = null;
                }
            } else {
                ViewModelCodeGet = null;
            }
        } else {
            ViewModelCodeGet = null;
            ViewModelNewPhoneGet = null;
            ViewModelSendSmsCommand = null;
            ViewModelUserPhoneText = null;
            ViewModelSubmitCommand = null;
            ViewModelTimeGet = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows. This
            // stops the round trip with codeEdittextAttrChanged from looping.
            TextViewBindingAdapter.setText(this.codeEdit, ViewModelCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // All three watchers are attached only when 0x40 is set, which the constructor's
            // invalidateAll guarantees for the first pass.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEdittextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextAttrChanged);
            TimeButton.setTimeAttrChanged(this.countdownButton, countdownButtonandroidTimeAttrChanged);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            this.mboundView1.setText(ViewModelUserPhoneText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Same equality check as codeEdit, which keeps phoneEdittextAttrChanged from feeding
            // back into itself.
            TextViewBindingAdapter.setText(this.mboundView2, ViewModelNewPhoneGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The submit command goes to mboundView3 and the send-SMS command goes to
            // countdownButton. Both are replaced together whenever the view model changes.
            ViewAdapter.onClickCommand(this.mboundView3, ViewModelSubmitCommand, false);
            ViewAdapter.onClickCommand(this.countdownButton, ViewModelSendSmsCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Pushes the countdown to the button. Without a view model or countdown it sends 0.
            this.countdownButton.setTime(ViewModelTimeGet);
        }
    }
}
