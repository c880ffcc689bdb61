/*
 * Shows one user message taken from viewModel.message, an ObservableField holding the message
 * entity. The message's content is URL-decoded and set into contentText as HTML, and its cover URL
 * is loaded into coverImage with a drawable resource. Two slots are watched, each raising its own
 * dirty bit: the field itself (slot 0) and the entity it currently holds (slot 1). setViewModel
 * raises 0x4 and invalidateAll 0x8. The single mask 0xf covers every bit, so any pending change
 * re-reads the whole chain and re-applies both views.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.TextViewBindings;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is looked up into slot 3; the root, contentText and coverImage are the
        // tagged slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.ImageView coverImage;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the all-ones start value, leaving only 0x8.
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
            setViewModel((com.fenroto.core.ui.messagedetail.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.messagedetail.MessageDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xf mask, so a new view model re-reads the message and both
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 fires when a different entity is put into the field.
                return onChangeViewModelUserMessageField((androidx.databinding.ObservableField<com.fenroto.core.entity.UserMessageEntity>) object, fieldId);
            case 1 :
                // Slot 1 fires when the held entity itself reports a change, without being
                // replaced.
                return onChangeViewModelUserMessageFieldGet((com.fenroto.core.entity.UserMessageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserMessageField(androidx.databinding.ObservableField<com.fenroto.core.entity.UserMessageEntity> ViewModelUserMessageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserMessageFieldGet(com.fenroto.core.entity.UserMessageEntity ViewModelUserMessageFieldGet, int fieldId) {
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
            // Zeroing under the lock keeps changes that arrive during the bind for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserMessageFieldGetMessageContent = null;
        java.lang.String messageContentText = null;
        java.lang.String viewModelUserMessageFieldGetMessageCoverUrl = null;
        com.fenroto.core.entity.UserMessageEntity viewModelUserMessageFieldGet = null;
        com.fenroto.core.ui.messagedetail.MessageDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.fenroto.core.entity.UserMessageEntity> viewModelUserMessageField = null;

        // 0xf covers all four bits; every change takes the same full path.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.message
                    viewModelUserMessageField = viewModel.message;
                }
                // Registering the current field, or null, drops the listener from a previous view
                // model's field.
                updateRegistration(0, viewModelUserMessageField);



                if (viewModelUserMessageField != null) {
                    // read viewModel.message.get()
                    viewModelUserMessageFieldGet = viewModelUserMessageField.get();
                }
                // Re-registering on each pass moves the listener from a replaced entity to the
                // current one, or drops it when get() returns null.
                updateRegistration(1, viewModelUserMessageFieldGet);


                if (viewModelUserMessageFieldGet != null) {
                    // read viewModel.message.get().messageCoverUrl
                    viewModelUserMessageFieldGetMessageCoverUrl = viewModelUserMessageFieldGet.getMessageCoverUrl();
                    // read viewModel.message.get().messageContent
                    viewModelUserMessageFieldGetMessageContent = viewModelUserMessageFieldGet.getMessageContent();
                }
                    // urlDecode runs even when the entity or its content is null, so in that case
                    // it receives null.
                    messageContentText = FormatUtils.urlDecode(viewModelUserMessageFieldGetMessageContent);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Example: putting a new entity into the field raises 0x1. 0x1 & 0xf is non-zero,
                // so both the HTML text and the cover image are refreshed from that entity.
                TextViewBindings.setHtml(this.contentText, messageContentText);
                // A null entity passes a null URL here, together with R.drawable.detail.
                com.module.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverImage, viewModelUserMessageFieldGetMessageCoverUrl, R.drawable.detail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.message.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
