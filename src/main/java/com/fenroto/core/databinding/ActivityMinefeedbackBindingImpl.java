/*
 * Binds the feedback form in both directions. viewModel.content and viewModel.contact are pushed
 * into contentEdit and contactEdit, and each EditText's own listener writes typed text back into
 * the same field. Setters and field callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes the bits and redoes the views whose masks they hit. The text listeners are
 * attached only on a full rebind, and they look up the view model each time they fire, so a later
 * setViewModel needs no new listeners.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fenroto.core.R;

import unnamed.BR;

/**
 * Binds contentEdit and contactEdit two-way to viewModel.content and viewModel.contact.
 */
public class ActivityMinefeedbackBindingImpl extends ActivityMinefeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes to slot 4 of the 5-slot bindings array; the tagged views fill slots 0
        // to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.EditText contactEdit;
    @NonNull
    private final android.widget.TextView submitButton;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get() is viewModel.content.set(newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // Reads the view model field when the change happens, so the listener follows
            // whichever view model is current; when it or its content field is null, the typed
            // text is dropped.
            com.fenroto.core.ui.minefeedback.MineFeedBackViewModel viewModel = ActivityMinefeedbackBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.content != null) {
                // The set fires the field's change callback, which marks bit 0x1 and rebinds
                // contentEdit. The library's setText leaves the EditText alone when the text
                // already matches, so the round trip stops there.
                viewModel.content.set(newText);
            }
        }
    };
    // Inverse Binding Event Handlers
    private InverseBindingListener contactEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get() is viewModel.contact.set(newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            com.fenroto.core.ui.minefeedback.MineFeedBackViewModel viewModel = ActivityMinefeedbackBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.contact != null) {
                // Contact follows the same path, ending in bit 0x2 and a rebind of contactEdit.
                viewModel.contact.set(newText);
            }
        }
    };

    public ActivityMinefeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMinefeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: slot 0 is content and slot 1 is contact.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.contactEdit = (android.widget.EditText) bindings[2];
        this.contactEdit.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watchers, so a full rebind has to set
                // it; it also hits the 0xd, 0xe and 0xc masks.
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
            setViewModel((com.fenroto.core.ui.minefeedback.MineFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minefeedback.MineFeedBackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc but not in 0x8, so a new view model refreshes both
            // texts and the submit command without adding the watchers again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only BR._all counts; any other property id returns false with no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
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
        // Taking and zeroing the bits under the lock lets a change made during this pass, such as
        // one from a text listener, set a new bit and get its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.minefeedback.MineFeedBackViewModel viewModel = this.viewModel;
        // 0xd covers a full rebind, a new view model or a content change. For example, typing in
        // contactEdit sets contact, which raises 0x2; 0x2 & 0xd is 0, so contentEdit is left as it
        // is and only the 0xe block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelcontent = null;
            if (viewModel != null) {
                // read viewModel.content
                viewModelcontent = viewModel.content;
            }
            // Re-registering moves the observer to the current view model's field; a null field
            // removes it.
            updateRegistration(0, viewModelcontent);
            java.lang.String value = viewModelcontent != null ? viewModelcontent.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, value);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelcontact = null;
            if (viewModel != null) {
                // read viewModel.contact
                viewModelcontact = viewModel.contact;
            }
            updateRegistration(1, viewModelcontact);
            java.lang.String value = viewModelcontact != null ? viewModelcontact.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, the button gets a null command.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModel != null ? viewModel.submitCommand : null, false);
        }
        // The watchers are attached once per full rebind, each carrying its inverse listener; the
        // before, on and after callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEditListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.contact
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
