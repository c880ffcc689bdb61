/*
 * Keeps a chat message's text view in step with the view model's observable string. Two events set
 * a dirty bit and request a rebind: setting the view model, and a change notification from the
 * registered textField. executeBindings then reads the field again, moves the slot 0 listener to
 * whichever field instance is current, and writes the field's value. The flag mapping at the end
 * of the class names the three bits.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;

/**
 * Binds the user bubble to viewModel.textField.
 */
public class ItemAiChatUserBindingImpl extends ItemAiChatUserBinding {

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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;

    public ItemAiChatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAiChatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the registration on textField.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is the full-rebind bit. executeBindings masks with 0x7, so it
                // still rebinds.
                mDirtyFlags = 0x4L;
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
            setViewModel((unnamed.AiChatUserViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout does not declare the given variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AiChatUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that viewModel itself changed. notifyPropertyChanged tells listeners
            // of the binding's own viewModel property before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id falls through to false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelTextField, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new string marks the text dirty.
        // Notifications with any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during binding sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.AiChatUserViewModel viewModel = this.viewModel;
        // The mask 0x7 covers all three bits. After setViewModel, for example, the flags are 0x2,
        // and 0x2 & 0x7 = 2 is nonzero, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModeltextField = null;
            if (viewModel != null) {
                // read viewModel.textField
                viewModeltextField = viewModel.textField;
            }
            // Registering on every pass moves the slot to the current field. When the field is
            // null, the old listener is dropped, so a replaced view model's field no longer
            // triggers rebinds.
            updateRegistration(0, viewModeltextField);
            // With no view model or no field, the value is null and the text view is cleared.
            java.lang.String value = viewModeltextField != null ? viewModeltextField.get() : null;
            this.contentText.setText(value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
