/*
 * Pushes an AiChatAiViewModel's three observable fields into a message row. contentField supplies
 * the text, waitingField hides the text and drives the waiting icon's animation, and
 * selectableField toggles text selection. Field listeners and setViewModel only set bits in
 * dirtyFlags and request a rebind. executeBindings then snapshots those bits and refreshes just
 * the views whose masks they hit. The three ObservableFields are registered as slots 0 to 2 during
 * each bind, so the listeners follow the objects the current view model holds.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroto.core.binding.viewadapter.view.ViewBindings2;

import unnamed.AiChatAiViewModel;
import unnamed.BR;

public class ItemAiChatAiBindingImpl extends ItemAiChatAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all three views come from layout binding tags at indices 0
        // to 2.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 selectableField, 0x2 waitingField, 0x4 contentField, 0x8 view model, 0x10 full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final ImageView aiWaitingIcon;

    @NonNull
    private final TextView contentText;

    public ItemAiChatAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    private ItemAiChatAiBindingImpl(DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // 3 observable slots, one for each field handled in onFieldChange.
        super(bindingComponent, root, 3
                );

        frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.aiWaitingIcon=(ImageView)bindings[1];
        this.aiWaitingIcon.setTag(null);
        this.contentText=(TextView)bindings[2];
        this.contentText.setTag(null);




        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((AiChatAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AiChatAiViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of each mask, so replacing the view model refreshes all three view
            // groups.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWaitingField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectableField(ObservableField<java.lang.Boolean> ViewModelSelectableField, int fieldId) {
        // Only BR._all notifications mark the field dirty, which is the id ObservableField.set
        // reports. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWaitingField(ObservableField<java.lang.Boolean> ViewModelWaitingField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentField(ObservableField<java.lang.String> ViewModelContentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field of the same name. The field is read and zeroed through
        // this., so changes made during the bind wait for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectableField = null;
        int ViewModelWaitingFieldBoolean1AiChatAiBacoreadyIsWatingWaitingViewGONE = 0;
        boolean viewModelSelectableFieldBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWaitingField = null;
        java.lang.String viewModelContentField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContentField = null;
        boolean viewModelWaitingFieldBoolean1 = false;
        java.lang.Boolean viewModelWaitingFieldGet = null;
        java.lang.Boolean viewModelSelectableFieldGet = null;






            // 0x19 covers selectableField, the view model and full invalidation. A null Boolean or
            // a null view model leaves selection off.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read AiChatAiViewModel.selectableField
                        ViewModelSelectableField = viewModel.selectableField;
                    }
                    updateRegistration(0, ViewModelSelectableField);


                    if (ViewModelSelectableField != null) {
                        // read AiChatAiViewModel.selectableField.get()
                        viewModelSelectableFieldGet = ViewModelSelectableField.get();
                    }
                // Unboxing is guarded, so a field holding null yields false instead of throwing.
                if (viewModelSelectableFieldGet != null) {
                    viewModelSelectableFieldBoolean1 = viewModelSelectableFieldGet;
                }
            }
            // 0x1a covers waitingField, the view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read AiChatAiViewModel.waitingField
                        ViewModelWaitingField = viewModel.waitingField;
                    }
                    updateRegistration(1, ViewModelWaitingField);


                    if (ViewModelWaitingField != null) {
                        // read AiChatAiViewModel.waitingField.get()
                        viewModelWaitingFieldGet = ViewModelWaitingField.get();
                    }
                // Example: waitingField set to true raises 0x2. Since 0x2 & 0x1a is nonzero,
                // contentText goes GONE and the icon receives true. Since 0x2 & 0x1c is zero, the
                // text itself is not reset.
                if (viewModelWaitingFieldGet != null) {
                    viewModelWaitingFieldBoolean1 = viewModelWaitingFieldGet;
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelWaitingFieldBoolean1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // hide the content text while waiting
                    ViewModelWaitingFieldBoolean1AiChatAiBacoreadyIsWatingWaitingViewGONE = viewModelWaitingFieldBoolean1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }




                // 0x1c covers contentField, the view model and full invalidation. A null view
                // model releases slot 2 and the text is set to null.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read AiChatAiViewModel.contentField
                    ViewModelContentField = viewModel!=null?viewModel.contentField:null;
                    updateRegistration(2, ViewModelContentField);


                    if (ViewModelContentField != null) {
                        // read AiChatAiViewModel.contentField.get()
                        viewModelContentField = ViewModelContentField.get();
                    }





                }


        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives the raw Boolean, which is null when the field, its value or the view model
            // is missing.
            ViewBindings2.setAiWaitingAnim(this.aiWaitingIcon, viewModelWaitingFieldGet);
            this.contentText.setVisibility(ViewModelWaitingFieldBoolean1AiChatAiBacoreadyIsWatingWaitingViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentField);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setTextIsSelectable exists from API 11, and below that level the call is skipped.
            if (getBuildSdkInt() >= 11) {

                    this.contentText.setTextIsSelectable(viewModelSelectableFieldBoolean1);
            }
        }
    }

}
