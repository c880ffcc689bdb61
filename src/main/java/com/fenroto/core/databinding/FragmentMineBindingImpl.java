/*
 * Keeps the fragment_mine views in step with a MineViewModel through a bit set of dirty flags. The
 * view model setter and the observer callbacks for the user field, the User it holds and the
 * unread count field each raise one bit and request a rebind. executeBindings then takes and
 * clears those bits under a lock. It reads only the model values each group of views depends on
 * and re-registers observers on the values it reads. Finally it writes the avatar and nickname,
 * the badge and the click commands. Each group is written only when one of its bits is set.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.view.ViewBindings2;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.mine.MineViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are mapped
     * only by id, so mapBindings collects tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView badgeImage;
    @NonNull
    private final RelativeLayout rowOne;
    @NonNull
    private final RelativeLayout rowTwo;
    @NonNull
    private final RelativeLayout rowThree;
    @NonNull
    private final RelativeLayout rowFour;
    @NonNull
    private final RelativeLayout rowFive;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView textTwo;
    @NonNull
    private final TextView textThree;
    @NonNull
    private final TextView textFour;
    @NonNull
    private final TextView textFive;
    @NonNull
    private final RelativeLayout rowSix;

    /**
     * Bits: 0x1 userField, 0x2 the User it holds, 0x4 unreadCountField, 0x8 the view model, 0x10
     * full invalidation. 0x20 and 0x40 are raised only on the local copy inside executeBindings.
     * The -1L start is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of views mapBindings collects, and the private constructor casts
        // indices 0 to 13 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange.
        // bindings[3] becomes the avatar ImageView stored by the base class.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            );
        // Clears the binding tag the layout placed on each mapped view.
        this.avatarImage.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.badgeImage = (ImageView) bindings[1];
        this.badgeImage.setTag(null);
        this.rowOne = (RelativeLayout) bindings[10];
        this.rowOne.setTag(null);
        this.rowTwo = (RelativeLayout) bindings[11];
        this.rowTwo.setTag(null);
        this.rowThree = (RelativeLayout) bindings[12];
        this.rowThree.setTag(null);
        this.rowFour = (RelativeLayout) bindings[13];
        this.rowFour.setTag(null);
        this.rowFive = (RelativeLayout) bindings[2];
        this.rowFive.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.textTwo = (TextView) bindings[5];
        this.textTwo.setTag(null);
        this.textThree = (TextView) bindings[6];
        this.textThree.setTag(null);
        this.textFour = (TextView) bindings[7];
        this.textFour.setTag(null);
        this.textFive = (TextView) bindings[8];
        this.textFive.setTag(null);
        this.rowSix = (RelativeLayout) bindings[9];
        this.rowSix.setTag(null);
        setRootTag(root);
        // Comes last so that every view field is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches the masks 0x1b, 0x1c and 0x18 in
                // executeBindings, so every view is rebound.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, which lets a generic caller see that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.mine.MineViewModel viewModel) {
        // The field is stored before bit 0x8 is raised, so the pass that requestRebind schedules
        // reads the new model. notifyPropertyChanged reports the bindable viewModel to its
        // listeners.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the id given to updateRegistration. Returning true tells the base class a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserField((androidx.databinding.ObservableField<com.fenroto.core.entity.User>) object, fieldId);
            case 1 :
                return onChangeViewModelUserFieldGet((com.fenroto.core.entity.User) object, fieldId);
            case 2 :
                return onChangeViewModelUnreadCountField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserField(androidx.databinding.ObservableField<com.fenroto.core.entity.User> ViewModelUserField, int fieldId) {
        // Only a BR._all notification, which ObservableField sends when it is set, raises the bit.
        // A notification for one property id returns false and leaves no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFieldGet(com.fenroto.core.entity.User ViewModelUserFieldGet, int fieldId) {
        // The User itself is registered as an observable, so its whole-object notifications raise
        // 0x2 and refresh the avatar and name.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCountField(androidx.databinding.ObservableInt ViewModelUnreadCountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then raises a new flag for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelUserFieldGetAvatar = null;
        String displayName = null;
        int viewModelUnreadCountFieldGet = 0;
        MineViewModel viewModel = this.viewModel;
        User viewModelUserFieldGet = null;
        boolean viewModelUserFieldGetIsNull = false;
        ObservableField<User> viewModelUserField = null;
        ObservableInt viewModelUnreadCountField = null;
        BindingCommand viewModelOrderCommand = null;
        BindingCommand viewModelSettingCommand = null;
        BindingCommand viewModelCourseCommand = null;
        BindingCommand viewModelCustomerCommand = null;
        BindingCommand viewModelAccountCommand = null;
        BindingCommand viewModelCacheCommand = null;
        BindingCommand viewModelDownloadCommand = null;
        BindingCommand viewModelMessageCommand = null;
        BindingCommand viewModelCouponCommand = null;
        BindingCommand viewModelCourseTermsCommand = null;
        BindingCommand viewModelFeedbackCommand = null;
        boolean viewModelUnreadCountGtZero = false;
        // placeholder shown while the avatar loads or when there is none
        int avatarPlaceholder = (dirtyFlags & 0x1bL) != 0 ? R.drawable.my1 : 0;

        // 0x1f covers all five input bits; each inner mask picks the inputs one group of views
        // depends on.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands depend only on the model, bits 0x8 and 0x10. With a null model all eleven
            // stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelOrderCommand = viewModel.orderCommand;
                    viewModelSettingCommand = viewModel.settingCommand;
                    viewModelCourseCommand = viewModel.courseCommand;
                    viewModelCustomerCommand = viewModel.customerCommand;
                    viewModelAccountCommand = viewModel.accountCommand;
                    viewModelCacheCommand = viewModel.cacheCommand;
                    viewModelDownloadCommand = viewModel.downloadCommand;
                    viewModelMessageCommand = viewModel.messageCommand;
                    viewModelCouponCommand = viewModel.couponCommand;
                    viewModelCourseTermsCommand = viewModel.courseTermsCommand;
                    viewModelFeedbackCommand = viewModel.feedbackCommand;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userField
                    viewModelUserField = viewModel.userField;
                }
                // Moves the observer for local field 0 to the current userField. A null value
                // leaves nothing registered there, so a replaced field no longer triggers rebinds.
                updateRegistration(0, viewModelUserField);

                if (viewModelUserField != null) {
                    // read viewModel.userField.get()
                    viewModelUserFieldGet = viewModelUserField.get();
                }
                updateRegistration(1, viewModelUserFieldGet);

                if (viewModelUserFieldGet != null) {
                    // read viewModel.userField.get().avatar
                    viewModelUserFieldGetAvatar = viewModelUserFieldGet.getAvatar();
                }

                // read viewModel.userField.get() == null
                viewModelUserFieldGetIsNull = (viewModelUserFieldGet) == (null);
                // Marks the branch on the local copy: 0x40 when there is no user, 0x20 when there
                // is one. That mark later chooses between the nickname and the fixed label.
                if(viewModelUserFieldGetIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unreadCountField
                    viewModelUnreadCountField = viewModel.unreadCountField;
                }
                // Same registration step as for the user field, here for local field 2 and the
                // unread count.
                updateRegistration(2, viewModelUnreadCountField);

                if (viewModelUnreadCountField != null) {
                    // read viewModel.unreadCountField.get()
                    viewModelUnreadCountFieldGet = viewModelUnreadCountField.get();
                }

                // read viewModel.unreadCountField.get() > 0
                viewModelUnreadCountGtZero = (viewModelUnreadCountFieldGet) > (0);
            }
        }
        // Only a present user raises 0x20, so the nickname is read only in that case.
        if ((dirtyFlags & 0x20L) != 0 && viewModelUserFieldGet != null) {
            // read viewModel.userField.get().nickName
            displayName = viewModelUserFieldGet.getNickName();
        }
        // Example: userField holding null gives the fixed label, while a User whose nickName is
        // "abc" gives "abc". Without a user bit displayName becomes null, but it is not applied,
        // because setText below needs the same mask.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModelUserFieldGetIsNull) {
                displayName = "\u672a\u767b\u5f55";
            }
        }
        else {
            displayName = null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The avatar may be null. The placeholder R.drawable.my1 and the numeric arguments are
            // passed to the adapter unchanged.
            ImageBindingAdapters.setCircleImageUri(this.avatarImage, viewModelUserFieldGetAvatar, avatarPlaceholder, 53.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            this.nicknameText.setText(displayName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: unreadCountField changes to 3, which raises only 0x4, so just this badge is
            // set, with true. A count of 0 or a missing field gives false.
            ViewBindings2.setBadge(this.badgeImage, viewModelUnreadCountGtZero);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Rebinds every click handler when the model changes. The badge image and each row or
            // text view get their own command, null when there is no model.
            ViewAdapter.onClickCommand(this.badgeImage, viewModelMessageCommand, false);
            ViewAdapter.onClickCommand(this.rowOne, viewModelCourseTermsCommand, false);
            ViewAdapter.onClickCommand(this.rowTwo, viewModelFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.rowThree, viewModelCustomerCommand, false);
            ViewAdapter.onClickCommand(this.rowFour, viewModelSettingCommand, false);
            ViewAdapter.onClickCommand(this.rowFive, viewModelAccountCommand, false);
            ViewAdapter.onClickCommand(this.textTwo, viewModelOrderCommand, false);
            ViewAdapter.onClickCommand(this.textThree, viewModelCourseCommand, false);
            ViewAdapter.onClickCommand(this.textFour, viewModelDownloadCommand, false);
            ViewAdapter.onClickCommand(this.textFive, viewModelCacheCommand, false);
            ViewAdapter.onClickCommand(this.rowSix, viewModelCouponCommand, false);
        }
    }
}
