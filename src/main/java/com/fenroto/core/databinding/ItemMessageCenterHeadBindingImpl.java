/*
 * Binds a single TextView to the release time of the message held by a MessageCenterHeadViewModel.
 * Setting the view model, invalidating, or a change reported by the observed ObservableField or
 * its entity ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, walks from viewModel to userMessage to the entity, moves the listeners in
 * slots 0 and 1, and writes the formatted time into the root view.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class ItemMessageCenterHeadBindingImpl extends ItemMessageCenterHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemMessageCenterHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the one bound view, the root, at index 0; with no included layouts
        // and no id-only views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMessageCenterHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the listener slots that updateRegistration(0, ...) and
        // updateRegistration(1, ...) use in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from the invalidate-all bit makes the first pass write the text even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops earlier bits, but 0x8 alone already passes the
                // 0xf test, so every binding is rewritten.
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
            setViewModel((unnamed.MessageCenterHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.MessageCenterHeadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next pass re-read userMessage from the new view model, which may be
        // null.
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
        // Only a change reported with BR._all marks the field dirty; a change for a single
        // property id returns false and schedules nothing.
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
            // Taking and zeroing the flags under the lock means a change arriving while this pass
            // runs sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserMessageGetMessageReleaseTime = null;
        java.lang.String formattedReleaseTime = null;
        com.fenroto.core.entity.UserMessageEntity viewModelUserMessageGet = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.UserMessageEntity> viewModelUserMessage = null;
        unnamed.MessageCenterHeadViewModel viewModel = this.viewModel;

        // 0xf covers all four flags, so any dirty bit re-runs the whole chain; for example, a
        // change to the entity alone (0x2) still re-reads viewModel and userMessage.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userMessage
                    viewModelUserMessage = viewModel.userMessage;
                }
                // Registering here means a later replacement of the entity inside the
                // ObservableField raises bit 0x1; a null field drops the earlier listener in slot
                // 0.
                updateRegistration(0, viewModelUserMessage);

                if (viewModelUserMessage != null) {
                    // read viewModel.userMessage.get()
                    viewModelUserMessageGet = viewModelUserMessage.get();
                }
                updateRegistration(1, viewModelUserMessageGet);

                if (viewModelUserMessageGet != null) {
                    // read viewModel.userMessage.get().getMessageReleaseTime()
                    viewModelUserMessageGetMessageReleaseTime = viewModelUserMessageGet.getMessageReleaseTime();
                }
            // Runs even when a link in the chain is null, so formatMessageTime can receive null.
            formattedReleaseTime = unnamed.TimeFormatUtils.formatMessageTime(viewModelUserMessageGetMessageReleaseTime);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView0.setText(formattedReleaseTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userMessage
        flag 1 (0x2L): viewModel.userMessage.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
