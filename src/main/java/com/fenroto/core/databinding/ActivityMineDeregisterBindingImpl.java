/*
 * Keeps the deregister screen in step with its MineDeregisterViewModel. The agree checkbox mirrors
 * the view model's agreed ObservableBoolean in both directions, the deregister button runs
 * cancelCommand and the action text runs toggleAgreeCommand. Changes are recorded as bits in
 * mDirtyFlags: 0x1 means agreed changed, 0x2 means the view model was replaced and 0x4 means a
 * full refresh. setViewModel, the agreed observer and invalidateAll only set bits and request a
 * rebind, and executeBindings later consumes those bits to update just the affected views.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.ui.minederegister.MineDeregisterViewModel;

import unnamed.BR;

public class ActivityMineDeregisterBindingImpl extends ActivityMineDeregisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar carries no binding tag, so it is found by its id and placed in slot 4 of the
        // bindings array; there are no include layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView actionText;
    // Inverse Binding Event Handlers
    private InverseBindingListener agreeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgree
            androidx.databinding.ObservableBoolean vViewModelIsAgree = null;
            // viewModel.isAgree != null
            boolean isAgreeJavaLangObjectNull = false;
            // Inverse of agreeCheckBox.isChecked()
            //         is viewModel.isAgree.set(value)
            boolean agreeCheckBoxIsChecked = false;
            // Inverse of viewModel
            MineDeregisterViewModel vViewModel = viewModel;
            // Inverse of viewModel != null
            boolean vViewModelJavaLangObjectNull = false;

            // Called when the checkbox's checked state changes; copies isChecked into
            // viewModel.agreed and does nothing if either the view model or agreed is null.
            agreeCheckBoxIsChecked = agreeCheckBox.isChecked();
            // viewModel != null
            vViewModelJavaLangObjectNull = (vViewModel) != (null);
            if (vViewModelJavaLangObjectNull) {
                // viewModel.isAgree
                vViewModelIsAgree = vViewModel.agreed;

                // viewModel.isAgree != null
                isAgreeJavaLangObjectNull = (vViewModelIsAgree) != (null);
                if (isAgreeJavaLangObjectNull) {
                    vViewModelIsAgree.set(agreeCheckBoxIsChecked);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineDeregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: tagged views at slots 0 to 3 and the toolbar at
        // slot 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMineDeregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked observables, matching registration slot 0 used for agreed.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.agreeCheckBox.setTag(null);
        this.deregisterButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText = (android.widget.TextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only 0x4. Every mask in
                // executeBindings includes 0x4, so all views refresh and the checkbox listener is
                // reattached.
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
        // Only BR.viewModel is accepted; any other id returns false so callers can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MineDeregisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineDeregisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread the commands and agreed without reattaching the
            // checkbox listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the agreed observable registered by updateRegistration(0, …); a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(androidx.databinding.ObservableBoolean ViewModelIsAgree, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit, which is what an
        // ObservableBoolean sends when it is set.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.framework.binding.command.BindingCommand viewModelCancelCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelToggleAgreeCommand = null;
        boolean viewModelIsAgreeGet = false;
        MineDeregisterViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIsAgree = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are reread only for a new view model or a full refresh. A lone agreed
            // change (0x1) leaves them null, but the click handlers are not touched in that case
            // either.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.toggleAgreeCommand
                    viewModelToggleAgreeCommand = viewModel.toggleAgreeCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.isAgree
                    viewModelIsAgree = viewModel.agreed;
                }

                // Moves the observer to the current agreed object and drops any previous one; with
                // a null view model this passes null and stops observing.
                updateRegistration(0, viewModelIsAgree);

                if (viewModelIsAgree != null) {
                    // read viewModel.isAgree.get()
                    viewModelIsAgreeGet = viewModelIsAgree.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if agreed is set elsewhere, only 0x1 is dirty, so this call and the read
            // above run and the checkbox takes the new value. A null agreed yields false.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelIsAgreeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh (0x4), so setViewModel alone never reinstalls the
            // listener.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when 0x2 or 0x4 is set, so the click handlers follow whichever view model is
            // current.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deregisterButton, viewModelCancelCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, viewModelToggleAgreeCommand, false);
        }
    }
}
