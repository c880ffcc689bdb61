/*
 * Binds an AiChatExampleViewModel to a clickable row with one TextView: textField supplies the
 * text and clickCommand is attached to the root LinearLayout. A change to textField or a new view
 * model sets a bit in dirtyFlags and queues a rebind. executeBindings then snapshots and clears
 * the bits and reapplies only what they cover.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.AiChatExampleViewModel;
import unnamed.BR;

public class ItemAiChatExampleBindingImpl extends ItemAiChatExampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 textField, 0x2 view model, 0x4 full invalidation.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView textView;

    public ItemAiChatExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root at index 0 and the text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private ItemAiChatExampleBindingImpl(DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // 1 observable slot, for textField.
        super(bindingComponent, root, 1
                );

        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView=(TextView)bindings[1];
        this.textView.setTag(null);




        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings.
                dirtyFlags = 0x4L;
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
            setViewModel((AiChatExampleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AiChatExampleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextField(ObservableField<java.lang.String> ViewModelTextField, int fieldId) {
        // Only BR._all notifications, the id ObservableField.set reports, mark the text dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextField = null;
        java.lang.String viewModelTextFieldGet = null;

        BindingCommand ViewModelClick=null;








            // 0x7 covers every bit, so any change rereads textField. The command is reread only
            // under 0x6, that is, a view-model change or full invalidation.
            if ((dirtyFlags & 0x7L) != 0) {



                    if ((dirtyFlags & 0x6L) != 0) {
                        if(viewModel != null){
                            ViewModelClick= viewModel.clickCommand;
                        }


                    }
                if(viewModel != null){
                    // read AiChatExampleViewModel.textField
                    ViewModelTextField = viewModel.textField;
                }
                // Registers the current textField as slot 0, or releases the slot when the view
                // model is null.
                updateRegistration(0, ViewModelTextField);


                if (ViewModelTextField != null) {
                    // read AiChatExampleViewModel.textField.get()
                    viewModelTextFieldGet = ViewModelTextField.get();
                }
            }







        // Example: setting textField raises 0x1. Since 0x1 & 0x6 is zero, the click command is not
        // reattached. Since 0x1 & 0x7 is nonzero, the text is reset.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, ViewModelClick,false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.textView.setText(viewModelTextFieldGet);
        }
    }

}
