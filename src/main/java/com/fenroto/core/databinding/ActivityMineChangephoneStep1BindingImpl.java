/*
 * Keeps the first phone-change screen in step with a MineChangePhoneStep1ViewModel. It shows the
 * current phone as one-way text and binds the code field and the send-code button's countdown in
 * both directions. Both buttons get click commands. Observable callbacks and setViewModel only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the values whose bits are set, re-registers observers on them and
 * pushes the results to the views. The constructor ends with invalidateAll, so the first pass sets
 * every view and installs the text and time watchers.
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
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep1ViewModel;
import com.fenroto.core.view.ClearEditText;
import com.fenroto.core.view.TimeButton;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.FormatUtils;
import unnamed.BR;

public class ActivityMineChangephoneStep1BindingImpl extends ActivityMineChangephoneStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id rather than by a binding tag. It goes to slot 5 of the
        // bindings array, and the constructor passes that slot to the base class.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    // listeners
    private InverseBindingListener inputEditTandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code field's text changes and copies that text into viewModel.code. It
        // does nothing while no view model is set or its code field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            MineChangePhoneStep1ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Registered on the button through TimeButton.setTimeAttrChanged. It reads the button's
     * current time and writes it into viewModel.countdown, so ticks counted by the button reach
     * the view model.
     */
    private InverseBindingListener countdownButtonandroidTimeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countdown.get()
            //         is viewModel.countdown.set((int) callbackArg_0)
            int callbackArg_0 = TimeButton.getTime(sendCodeButton);
            // localize variables for thread safety
            MineChangePhoneStep1ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelCountdown = viewModel.countdown;
                if (viewModelCountdown != null) {
                    viewModelCountdown.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 code field, 0x2 the User object, 0x4 countdown, 0x8 user field, 0x10 view
     * model, 0x20 full invalidation. Every mask tested in executeBindings includes 0x20. The
     * starting value of -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineChangephoneStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-slot array. Tagged views land at their tag
        // index, and the toolbar lands at slot 5 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineChangephoneStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 sizes the base class's table of observed slots, ids 0 to 3. These ids must match the
        // ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ClearEditText) bindings[2]
            , (TimeButton) bindings[3]
            , (Toolbar) bindings[5]
            );
        // Each view's tag is cleared once mapBindings has used it to find the view, because the
        // view is now held in a field.
        this.inputEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 reads index 4, not 2, because index 3 holds sendCodeButton.
        this.mboundView2 = (Button) bindings[4];
        this.mboundView2.setTag(null);
        this.sendCodeButton.setTag(null);
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone already matches every mask, so any
                // older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including a lone 0x20 before the first pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MineChangePhoneStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineChangePhoneStep1ViewModel ViewModel) {
        // The field is written first, then bit 0x10 is set, which matches the masks 0x30, 0x31,
        // 0x34 and 0x3a. Passing null is allowed: the next pass then writes null text, 0 time and
        // null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot from executeBindings to its dirty bit: 0 code field, 1 User
        // object, 2 countdown, 3 user field. A true result makes the base class request a rebind.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserFieldGet((User) object, fieldId);
            case 2 :
                return onChangeViewModelTime((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelUserField((ObservableField<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(ObservableField<String> ViewModelCodeField, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set and
        // ObservableInt.set send, mark the bit. A notification for a single property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFieldGet(User ViewModelUserFieldGet, int fieldId) {
        // Slot 1 watches the User held inside the user field, so a whole-object notify from that
        // User refreshes the phone text even when the field still holds the same object.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableInt ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserField(ObservableField<User> ViewModelUserField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. Any change that arrives during
            // this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineChangePhoneStep1ViewModel ViewModel = mViewModel;
        String ViewModelCodeGet;
        BindingCommand ViewModelSendSmsCommand;
        BindingCommand ViewModelSubmitCommand;
        int ViewModelTimeGet;
        String ViewModelUserGetPhoneHidden;
        // 0x3f covers all six bits. Each value is read only when its own mask matches. Values that
        // are not read fall back to null or 0, and this is harmless because each view write below
        // checks the same mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means the code field changed, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                // read ViewModel.code
                ObservableField<String> ViewModelCode;
                if (ViewModel != null) {
                    ViewModelCode = ViewModel.code;
                } else {
                    ViewModelCode = null;
                }
                // Re-registering slot 0 moves the observer to the current code field, or drops it
                // when the field is null. After that, changes to the old view model's field no
                // longer cause rebinds.
                updateRegistration(0, ViewModelCode);
                // read ViewModel.code.get()
                if (ViewModelCode != null) {
                    ViewModelCodeGet = ViewModelCode.get();
                } else {
                    ViewModelCodeGet = null;
                }
            } else {
                ViewModelCodeGet = null;
            }
            // The commands are plain fields and are not observed. They are refreshed only under
            // 0x30, and both stay null while there is no view model.
            if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {
                ViewModelSendSmsCommand = ViewModel.sendSmsCommand;
                ViewModelSubmitCommand = ViewModel.submitCommand;
            } else {
                ViewModelSendSmsCommand = null;
                ViewModelSubmitCommand = null;
            }
            // 0x34 means the countdown changed, the view model changed, or everything was
            // invalidated. A missing countdown becomes 0.
            if ((dirtyFlags & 0x34L) != 0) {
                // read ViewModel.countdown
                ObservableInt ViewModelTime;
                if (ViewModel != null) {
                    ViewModelTime = ViewModel.countdown;
                } else {
                    ViewModelTime = null;
                }
                updateRegistration(2, ViewModelTime);
                // read ViewModel.countdown.get()
                if (ViewModelTime != null) {
                    ViewModelTimeGet = ViewModelTime.get();
                } else {
                    ViewModelTimeGet = 0;
                }
            } else {
                ViewModelTimeGet = 0;
            }
            // 0x3a matches bit 0x2 (the User object), bit 0x8 (the user field), 0x10 or 0x20. A
            // new User in the field and a change inside the current User both lead here.
            if ((dirtyFlags & 0x3aL) != 0) {
                // read ViewModel.user
                ObservableField<User> ViewModelUser;
                if (ViewModel != null) {
                    ViewModelUser = ViewModel.user;
                } else {
                    ViewModelUser = null;
                }
                updateRegistration(3, ViewModelUser);
                // read ViewModel.user.get()
                User ViewModelUserGet;
                if (ViewModelUser != null) {
                    ViewModelUserGet = ViewModelUser.get();
                } else {
                    ViewModelUserGet = null;
                }
                // The User is registered only after the field has been re-registered and read, so
                // slot 1 always follows the object the field currently holds.
                updateRegistration(1, ViewModelUserGet);
                // When there is no user, the phone argument is null. Whatever
                // FormatUtils.hidePhone returns goes straight to mboundView1.
                ViewModelUserGetPhoneHidden = FormatUtils.hidePhone(ViewModelUserGet != null ? ViewModelUserGet.getPhone() : null);
            } else {
                ViewModelUserGetPhoneHidden = null;
            }
        } else {
            ViewModelUserGetPhoneHidden = null;
            ViewModelCodeGet = null;
            ViewModelSendSmsCommand = null;
            ViewModelSubmitCommand = null;
            ViewModelTimeGet = 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips text that equals what the view already shows.
            // This stops the round trip with inputEditTandroidTextAttrChanged from writing in a
            // loop.
            TextViewBindingAdapter.setText(this.inputEditText, ViewModelCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are attached only when 0x20 is set. The constructor's invalidateAll
            // guarantees this on the first pass. Later passes driven by single fields leave the
            // existing watchers in place.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditTandroidTextAttrChanged);
            TimeButton.setTimeAttrChanged(this.sendCodeButton, countdownButtonandroidTimeAttrChanged);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.mboundView1.setText(ViewModelUserGetPhoneHidden);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both click commands are re-attached together whenever bit 0x30 matches. The submit
            // command goes to mboundView2 and the send-SMS command goes to sendCodeButton.
            ViewAdapter.onClickCommand(this.mboundView2, ViewModelSubmitCommand, false);
            ViewAdapter.onClickCommand(this.sendCodeButton, ViewModelSendSmsCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Pushes the countdown to the button. A missing countdown or view model sends 0.
            this.sendCodeButton.setTime(ViewModelTimeGet);
        }
    }
}
