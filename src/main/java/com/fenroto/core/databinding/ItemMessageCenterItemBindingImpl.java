/*
 * Binds one message-center row: a cover image, a title, an unread badge, a release time and a
 * click handler on the row layout, all taken from the message held by a
 * MessageCenterItemViewModel. Dirty bits in mDirtyFlags are set by setViewModel, invalidateAll and
 * the change callbacks for the observed ObservableField (slot 0) and its entity (slot 1), and each
 * of these requests a rebind. executeBindings takes and clears the bits, follows viewModel to
 * userMessage to the entity, and writes every view. The click command is reapplied only when the
 * view model itself changed or everything was invalidated.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class ItemMessageCenterItemBindingImpl extends ItemMessageCenterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView unreadBadge;
    @NonNull
    private final android.widget.TextView timeText;

    public ItemMessageCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views that the private constructor casts by index, so
        // the casts rely on that order matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.unreadBadge = (android.widget.ImageView) bindings[3];
        this.unreadBadge.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        // The invalidate-all bit makes the first pass fill every view and set the click handler
        // even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((unnamed.MessageCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.MessageCenterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xf and 0xc masks, so a new view model rewrites the views
            // and also reassigns the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserMessageField((androidx.databinding.ObservableField<com.fenroto.core.entity.UserMessageEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelUserMessageFieldGet((com.fenroto.core.entity.UserMessageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserMessageField(androidx.databinding.ObservableField<com.fenroto.core.entity.UserMessageEntity> ViewModelUserMessageField, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for one property
        // id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserMessageFieldGet(com.fenroto.core.entity.UserMessageEntity ViewModelUserMessageFieldGet, int fieldId) {
        // The same rule applies to the entity in slot 1, which sets bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserMessageGetMessageCoverUrl = null;
        java.lang.String viewModelUserMessageGetReadTime = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.UserMessageEntity> viewModelUserMessage = null;
        boolean viewModelUserMessageGetReadTimeJavaLangObjectNull = false;
        com.fenroto.core.entity.UserMessageEntity viewModelUserMessageGet = null;
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
        int coverImagePlaceholder = 0;
        java.lang.String viewModelUserMessageGetMessageTitle = null;
        java.lang.String viewModelUserMessageGetMessageReleaseTime = null;
        unnamed.MessageCenterItemViewModel viewModel = this.viewModel;
        java.lang.String formattedReleaseTime = null;

        // Example: if only the entity changed (0x2), this block re-reads the whole chain and
        // rewrites image, title, badge and time, but the 0xc checks stay false, so clickCommand is
        // not read and the row's click handler is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {
                // The placeholder is always the detail drawable, whatever the message holds.
                coverImagePlaceholder = com.fenroto.core.R.drawable.detail;

                if (viewModel != null) {
                    // read viewModel.userMessage
                    viewModelUserMessage = viewModel.userMessage;
                }
                // Moves the slot 0 listener to the current field, or drops it when the view model
                // is null.
                updateRegistration(0, viewModelUserMessage);

                if (viewModelUserMessage != null) {
                    // read viewModel.userMessage.get()
                    viewModelUserMessageGet = viewModelUserMessage.get();
                }
                updateRegistration(1, viewModelUserMessageGet);

                // When the entity is null all four strings stay null: the title is set to null,
                // formatMessageTime2 receives null, and the read-time test below yields true.
                if (viewModelUserMessageGet != null) {
                    // read viewModel.userMessage.get().getMessageCoverUrl()
                    viewModelUserMessageGetMessageCoverUrl = viewModelUserMessageGet.getMessageCoverUrl();
                    // read viewModel.userMessage.get().getReadTime()
                    viewModelUserMessageGetReadTime = viewModelUserMessageGet.getReadTime();
                    // read viewModel.userMessage.get().getMessageTitle()
                    viewModelUserMessageGetMessageTitle = viewModelUserMessageGet.getMessageTitle();
                    // read viewModel.userMessage.get().getMessageReleaseTime()
                    viewModelUserMessageGetMessageReleaseTime = viewModelUserMessageGet.getMessageReleaseTime();
                }
            // an unread message has no read time yet
            viewModelUserMessageGetReadTimeJavaLangObjectNull = viewModelUserMessageGetReadTime == null;
            formattedReleaseTime = unnamed.TimeFormatUtils.formatMessageTime2(viewModelUserMessageGetMessageReleaseTime);

                // clickCommand is not observed, so it is re-read only when the view model was
                // replaced (0x4) or everything was invalidated (0x8).
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This guard uses the same 0xc mask as the read above, so the null left when that read
            // is skipped is never applied.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Apart from the cover URL, every argument is fixed, so only the URL depends on the
            // message.
            unnamed.ImageBindingAdapters.setCircleImageUri(this.coverImage, viewModelUserMessageGetMessageCoverUrl, coverImagePlaceholder, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F);
            this.titleText.setText(viewModelUserMessageGetMessageTitle);
            // Passes true when the message has no read time and false otherwise.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.unreadBadge, viewModelUserMessageGetReadTimeJavaLangObjectNull);
            this.timeText.setText(formattedReleaseTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userMessage
        flag 1 (0x2L): viewModel.userMessage.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
