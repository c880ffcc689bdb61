/*
 * Keeps the settings screen in step with MineSettingViewModel. versionName fills versionText,
 * hasUpdate shows or hides updateTag, cacheSize fills cacheText, and six rows are wired to the
 * view model's commands. setViewModel, invalidateAll and the three onFieldChange handlers only OR
 * bits into mDirtyFlags and ask for a rebind; executeBindings then takes the bits and refreshes
 * each group of views whose mask they hit. Each observable field has its own bit and mask, so one
 * changed field redoes one view, while a new view model (0x8) or a full rebind (0x10) redoes them
 * all.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;

/**
 * Binds the settings screen: version name and update tag, cache size, and the row commands.
 */
public class ActivityMineSettingBindingImpl extends ActivityMineSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is mapped by id into slot 10 of the 11-slot bindings array; slots 0 to 9
        // hold the tagged views read in the constructor.
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView securityText;
    @NonNull
    private final android.widget.TextView agreementText;
    @NonNull
    private final android.widget.LinearLayout versionLayout;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final android.widget.TextView updateTag;
    @NonNull
    private final android.widget.LinearLayout cacheLayout;
    @NonNull
    private final android.widget.TextView cacheText;
    @NonNull
    private final android.widget.TextView logoutButton;

    public ActivityMineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: slot 0 is versionName, slot 1 is hasUpdate and slot 2
        // is cacheSize, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.securityText = (android.widget.TextView) bindings[2];
        this.securityText.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[3];
        this.agreementText.setTag(null);
        this.versionLayout = (android.widget.LinearLayout) bindings[4];
        this.versionLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[5];
        this.versionText.setTag(null);
        this.updateTag = (android.widget.TextView) bindings[6];
        this.updateTag.setTag(null);
        this.cacheLayout = (android.widget.LinearLayout) bindings[7];
        this.cacheLayout.setTag(null);
        this.cacheText = (android.widget.TextView) bindings[8];
        this.cacheText.setTag(null);
        this.logoutButton = (android.widget.TextView) bindings[9];
        this.logoutButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, because every mask in executeBindings (0x19,
                // 0x1a, 0x1c and 0x18) includes it.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than viewModel is left alone and reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.minesetting.MineSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.minesetting.MineSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new view model rereads every field and re-wires
            // every command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so the binding ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only BR._all counts as a change; other property ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUpdate(androidx.databinding.ObservableBoolean ViewModelHasUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a change arriving during this pass sets
        // a new bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.minesetting.MineSettingViewModel viewModel = this.viewModel;
        // 0x19 covers a full rebind, a new view model or a versionName change. For example, when
        // only hasUpdate changes the flags are 0x2, and 0x2 & 0x19 is 0, so versionText is not
        // touched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelversionName = null;
            if (viewModel != null) {
                // read viewModel.versionName
                viewModelversionName = viewModel.versionName;
            }
            // Re-registering on every pass moves the observer to the field of the current view
            // model, and a null field drops it.
            updateRegistration(0, viewModelversionName);
            // A missing view model or field leaves versionText empty.
            java.lang.String value = viewModelversionName != null ? viewModelversionName.get() : null;
            this.versionText.setText(value);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean viewModelhasUpdate = null;
            if (viewModel != null) {
                // read viewModel.hasUpdate
                viewModelhasUpdate = viewModel.hasUpdate;
            }
            updateRegistration(1, viewModelhasUpdate);
            // A null hasUpdate counts as false.
            boolean value = viewModelhasUpdate != null && viewModelhasUpdate.get();
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.updateTag, value);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelcacheSize = null;
            if (viewModel != null) {
                // read viewModel.cacheSize
                viewModelcacheSize = viewModel.cacheSize;
            }
            updateRegistration(2, viewModelcacheSize);
            // As with versionName, a missing view model or field leaves cacheText empty.
            java.lang.String value = viewModelcacheSize != null ? viewModelcacheSize.get() : null;
            this.cacheText.setText(value);
        }
        // The 0x18 mask means only a new view model or a full rebind re-wires the rows, and field
        // changes never reach this block. With no view model, each row gets a null command.
        if ((dirtyFlags & 0x18L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nicknameText, viewModel != null ? viewModel.nicknameCommand : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.securityText, viewModel != null ? viewModel.securityCommand : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.agreementText, viewModel != null ? viewModel.agreementCommand : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.versionLayout, viewModel != null ? viewModel.updateCommand : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cacheLayout, viewModel != null ? viewModel.clearCacheCommand : null, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.logoutButton, viewModel != null ? viewModel.logoutCommand : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.hasUpdate
        flag 2 (0x4L): viewModel.cacheSize
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
