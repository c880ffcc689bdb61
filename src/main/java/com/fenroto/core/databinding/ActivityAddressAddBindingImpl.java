/*
 * Binds AddressAddViewModel to an address form. Three edit boxes show the consignee, contact and
 * address detail of viewModel.addressInfo and write typed text back into that entity. A text view
 * shows viewModel.addressText, a switch shows the default flag and reports changes through a
 * command, and two views fire the region and save commands. Changes are tracked as bits in
 * mDirtyFlags, set by setViewModel, invalidateAll and watchers on three observed objects.
 * executeBindings takes a snapshot of the bits, re-registers the watched objects and refreshes
 * only the views whose mask overlaps the snapshot.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.ui.addressadd.AddressAddViewModel;
import com.fenroto.core.view.ClearEditText;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.mswitch.ViewAdapter;

import unnamed.BR;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 8. The views in slots 0 to 7 are found by their
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final com.fenroto.core.view.ClearEditText contactEdit;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final com.fenroto.core.view.ClearEditText addressDetailEdit;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat defaultSwitch;
    @NonNull
    private final android.widget.Button saveButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener consigneeChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressInfo.get().consignee
            String callbackArg_0 = TextViewBindingAdapter.getTextString(consigneeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressAddViewModel viewModel = ActivityAddressAddBindingImpl.this.viewModel;
            // viewModel.addressInfo
            ObservableField<AddressInfoEntity> viewModelAddressInfo = null;
            // viewModel.addressInfo != null
            boolean viewModelAddressInfoJavaLangObjectNull = false;
            // viewModel.addressInfo.get()
            AddressInfoEntity viewModelAddressInfoGet = null;
            // viewModel.addressInfo.get() != null
            boolean viewModelAddressInfoGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressInfo = viewModel.addressInfo;

                viewModelAddressInfoJavaLangObjectNull = (viewModelAddressInfo) != (null);
                if (viewModelAddressInfoJavaLangObjectNull) {
                    viewModelAddressInfoGet = viewModelAddressInfo.get();

                    viewModelAddressInfoGetJavaLangObjectNull = (viewModelAddressInfoGet) != (null);
                    if (viewModelAddressInfoGetJavaLangObjectNull) {
                        viewModelAddressInfoGet.setConsignee(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-checked chain for the contact box, writing with setContact.
     */
    private androidx.databinding.InverseBindingListener contactChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressInfo.get().contact
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressAddViewModel viewModel = ActivityAddressAddBindingImpl.this.viewModel;
            // viewModel.addressInfo
            ObservableField<AddressInfoEntity> viewModelAddressInfo = null;
            // viewModel.addressInfo != null
            boolean viewModelAddressInfoJavaLangObjectNull = false;
            // viewModel.addressInfo.get()
            AddressInfoEntity viewModelAddressInfoGet = null;
            // viewModel.addressInfo.get() != null
            boolean viewModelAddressInfoGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressInfo = viewModel.addressInfo;

                viewModelAddressInfoJavaLangObjectNull = (viewModelAddressInfo) != (null);
                if (viewModelAddressInfoJavaLangObjectNull) {
                    viewModelAddressInfoGet = viewModelAddressInfo.get();

                    viewModelAddressInfoGetJavaLangObjectNull = (viewModelAddressInfoGet) != (null);
                    if (viewModelAddressInfoGetJavaLangObjectNull) {
                        viewModelAddressInfoGet.setContact(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain for the address detail box, writing with setAddressDetail on the entity.
     * titleView, by contrast, reads viewModel.addressText.
     */
    private androidx.databinding.InverseBindingListener addressDetailChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressInfo.get().addressDetail
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressDetailEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddressAddViewModel viewModel = ActivityAddressAddBindingImpl.this.viewModel;
            // viewModel.addressInfo
            ObservableField<AddressInfoEntity> viewModelAddressInfo = null;
            // viewModel.addressInfo != null
            boolean viewModelAddressInfoJavaLangObjectNull = false;
            // viewModel.addressInfo.get()
            AddressInfoEntity viewModelAddressInfoGet = null;
            // viewModel.addressInfo.get() != null
            boolean viewModelAddressInfoGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressInfo = viewModel.addressInfo;

                viewModelAddressInfoJavaLangObjectNull = (viewModelAddressInfo) != (null);
                if (viewModelAddressInfoJavaLangObjectNull) {
                    viewModelAddressInfoGet = viewModelAddressInfo.get();

                    viewModelAddressInfoGetJavaLangObjectNull = (viewModelAddressInfoGet) != (null);
                    if (viewModelAddressInfoGetJavaLangObjectNull) {
                        viewModelAddressInfoGet.setAddressDetail(callbackArg_0);
                    }
                }
            }
        }
    };

    public ActivityAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views into an array whose indexes match the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: slot 0 for viewModel.addressText, slot 1 for the
        // AddressInfoEntity, and slot 2 for the addressInfo field. These match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenroto.core.view.ClearEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Each view's binding tag is cleared once it has been mapped.
        this.consigneeEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactEdit = (ClearEditText) bindings[2];
        this.contactEdit.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.labelView = (TextView) bindings[4];
        this.labelView.setTag(null);
        this.addressDetailEdit = (ClearEditText) bindings[5];
        this.addressDetailEdit.setTag(null);
        this.defaultSwitch = (SwitchCompat) bindings[6];
        this.defaultSwitch.setTag(null);
        this.saveButton = (Button) bindings[7];
        this.saveButton.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with 0x10 and schedules the first pass. 0x10 is in every mask, so that pass installs the
        // watchers and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit in the text-watcher mask, so watchers are reinstalled only
                // after a full invalidation.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.addressadd.AddressAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenroto.core.ui.addressadd.AddressAddViewModel ViewModel) {
        // Sets bit 0x8, notifies listeners of the binding's viewModel property and schedules a
        // pass. 0x8 overlaps masks 0x19, 0x18 and 0x1e but not 0x10. That pass therefore refreshes
        // the texts, switch and commands and leaves the text watchers in place.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot reports a change. Returning true after setting a bit makes
        // the base class request a rebind; returning false leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressDetailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressFieldGet((com.fenroto.core.entity.AddressInfoEntity) object, fieldId);
            case 2 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressDetailField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressDetailField, int fieldId) {
        // Only a whole-object notification, BR._all, which ObservableField.set sends, sets bit
        // 0x1. Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressFieldGet(com.fenroto.core.entity.AddressInfoEntity ViewModelAddressFieldGet, int fieldId) {
        // Bit 0x2 is set only when the entity notifies BR._all. A notification for a single
        // property of the entity is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity> ViewModelAddressField, int fieldId) {
        // Bit 0x4: the addressInfo field was set, for example to a new entity.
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
        // Copies and clears the bits under the lock, then binds outside it. A change that arrives
        // during the pass sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAddressDetailFromField = null;
        ObservableField<AddressInfoEntity> viewModelAddressField = null;
        boolean viewModelAddressInfoDefaultFlagEquals1 = false;
        BindingCommand<Boolean> viewModelDefaultFlagCommand = null;
        String viewModelAddressInfoContact = null;
        String viewModelAddressInfoDefaultFlag = null;
        String viewModelAddressInfoAddressDetail = null;
        String viewModelAddressInfoConsignee = null;
        AddressAddViewModel viewModel = this.viewModel;
        BindingCommand viewModelRegionCommand = null;
        BindingCommand viewModelSaveCommand = null;
        ObservableField<String> viewModelAddressDetail = null;
        AddressInfoEntity viewModelAddressInfo = null;

        // Bits: 0x1 addressText changed, 0x2 entity changed, 0x4 addressInfo field changed, 0x8
        // viewModel set, 0x10 full invalidation. 0x1f covers all five, so any pending bit enters
        // this read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = 0x1 | 0x8 | 0x10. addressText is re-read when it changes, when the model
                // is replaced, or on full invalidation, but not on an address change.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressDetail
                            viewModelAddressDetail = viewModel.addressText;
                        }
                        // Registering slot 0 with the current field drops the previously watched
                        // one. Passing null only unregisters.
                        updateRegistration(0, viewModelAddressDetail);

                        if (viewModelAddressDetail != null) {
                            // read viewModel.addressDetail.get()
                            viewModelAddressDetailFromField = viewModelAddressDetail.get();
                        }
                }
                // 0x18 = 0x8 | 0x10. The commands are plain model fields, so they are re-read only
                // when the model is replaced or on full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultFlagCommand
                            viewModelDefaultFlagCommand = viewModel.defaultFlagCommand;
                            // read viewModel.regionCommand
                            viewModelRegionCommand = viewModel.regionCommand;
                            // read viewModel.saveCommand
                            viewModelSaveCommand = viewModel.saveCommand;
                        }
                }
                // 0x1e = 0x2 | 0x4 | 0x8 | 0x10. Every change except one to addressText re-reads
                // the entity.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressInfo
                            viewModelAddressField = viewModel.addressInfo;
                        }
                        // Slot 2 watches the field and slot 1 watches the entity it holds.
                        // Re-registering on each pass moves the watcher from a replaced entity to
                        // the new one, or clears it when the field holds null.
                        updateRegistration(2, viewModelAddressField);

                        if (viewModelAddressField != null) {
                            // read viewModel.addressInfo.get()
                            viewModelAddressInfo = viewModelAddressField.get();
                        }
                        updateRegistration(1, viewModelAddressInfo);

                        if (viewModelAddressInfo != null) {
                            // read viewModel.addressInfo.defaultFlag
                            viewModelAddressInfoDefaultFlag = viewModelAddressInfo.getDefaultFlag();
                            // read viewModel.addressInfo.contact
                            viewModelAddressInfoContact = viewModelAddressInfo.getContact();
                            // read viewModel.addressInfo.consignee
                            viewModelAddressInfoConsignee = viewModelAddressInfo.getConsignee();
                            // read viewModel.addressInfo.addressDetail
                            viewModelAddressInfoAddressDetail = viewModelAddressInfo.getAddressDetail();
                        }

                        // The switch is on only when defaultFlag equals "1". For example, "1"
                        // gives true and "0" gives false. A null flag or a missing entity leaves
                        // it false.
                        if (viewModelAddressInfoDefaultFlag != null) {
                            // read viewModel.addressInfo.defaultFlag.equals("1")
                            viewModelAddressInfoDefaultFlagEquals1 = viewModelAddressInfoDefaultFlag.equals("1");
                        }
                }
        }
        // With no entity, each box is given null. TextViewBindingAdapter.setText skips text that
        // has not changed, so values written back by the inverse listeners do not trigger a loop.
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeEdit, viewModelAddressInfoConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelAddressInfoContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailEdit, viewModelAddressInfoAddressDetail);
            ViewAdapter.setSwitchState(this.defaultSwitch, viewModelAddressInfoDefaultFlagEquals1);
        }
        // Installed only when bit 0x10 is set, at construction or on invalidateAll. Only the
        // inverse listener is passed, so no other text callback is attached.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.consigneeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, consigneeChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.addressDetailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressDetailChangedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows viewModel.addressText, or null when the model or the field is absent.
            this.titleView.setText(viewModelAddressDetailFromField);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A click on labelView runs regionCommand, a checked change on the switch runs
            // defaultFlagCommand, and a click on saveButton runs saveCommand. The switch's state
            // itself is set only from defaultFlag above.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.labelView, viewModelRegionCommand, false);
            ViewAdapter.onCheckedChangeCommand(this.defaultSwitch, viewModelDefaultFlagCommand);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveButton, viewModelSaveCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
