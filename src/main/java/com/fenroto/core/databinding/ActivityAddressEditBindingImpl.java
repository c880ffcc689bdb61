/*
 * Keeps three text fields and a switch in step with AddressEditViewModel in both directions.
 * Observed changes each set a bit in mDirtyFlags and ask for a rebind; these are a new view model,
 * its addressText and addressInfo fields, and the entity inside addressInfo. executeBindings then
 * snapshots and clears the bits and updates only the views those bits cover. In the other
 * direction, three InverseBindingListener fields copy typed text back into the current
 * AddressInfoEntity. Bit 0x10 marks a full refresh; it is set at construction, and only that pass
 * attaches the text watchers.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.fenroto.core.view.ClearEditText contactEdit;
    @NonNull
    private final android.widget.TextView addressDetailLabel;
    @NonNull
    private final android.widget.TextView saveLabel;
    @NonNull
    private final com.fenroto.core.view.ClearEditText addressDetailEdit;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat defaultSwitch;
    @NonNull
    private final android.widget.Button saveButton;
    // listeners
    private InverseBindingListener consigneeListener = new InverseBindingListener() {
        // Fires after each text change in consigneeEdit and walks viewModel, then addressInfo,
        // then its current entity. If any link is null, the typed text is dropped rather than
        // stored.
        @Override
        public void onChange() {
            // viewModel.addressInfo.get()
            com.fenroto.core.entity.AddressInfoEntity addressInfoGet = null;
            // Inverse of viewModel.addressInfo.consignee
            //         is viewModel.addressInfo.get().setConsignee(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(consigneeEdit);
            // viewModel
            com.fenroto.core.ui.addressedit.AddressEditViewModel viewModel = mViewModel;
            // viewModel.addressInfo.get()
            com.fenroto.core.entity.AddressInfoEntity addressInfoGet_1 = null;
            // viewModel.addressInfo
            androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity> addressInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                addressInfo = viewModel.addressInfo;

                // viewModel.addressInfo != null
                boolean addressInfoJavaLangObjectNull = false;
                addressInfoJavaLangObjectNull = (addressInfo) != (null);
                if (addressInfoJavaLangObjectNull) {


                    addressInfoGet_1 = addressInfo.get();
                    addressInfoGet = addressInfoGet_1;

                    // viewModel.addressInfo.get() != null
                    boolean addressInfoGetJavaLangObjectNull = false;
                    addressInfoGetJavaLangObjectNull = (addressInfoGet) != (null);
                    if (addressInfoGetJavaLangObjectNull) {




                        // Writes into the entity the field currently holds; this listener sets no
                        // dirty bit, so the views re-read the entity only when a change is
                        // reported through onFieldChange.
                        addressInfoGet.setConsignee(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener contactListener = new InverseBindingListener() {
        // Follows the same walk as the consignee listener, for contactEdit into setContact. A null
        // view model, field or entity leaves the entity unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressInfo.contact
            //         is viewModel.addressInfo.get().setContact(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            // viewModel
            com.fenroto.core.ui.addressedit.AddressEditViewModel viewModel = mViewModel;
            // viewModel.addressInfo
            androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity> addressInfo = null;
            // viewModel.addressInfo.get()
            com.fenroto.core.entity.AddressInfoEntity addressInfoGet = null;
            // viewModel.addressInfo.get()
            com.fenroto.core.entity.AddressInfoEntity addressInfoGet_1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressInfo != null
            boolean addressInfoJavaLangObjectNull = false;
            // viewModel.addressInfo.get() != null
            boolean addressInfoGetJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                addressInfo = viewModel.addressInfo;

                // viewModel.addressInfo != null
                addressInfoJavaLangObjectNull = (addressInfo) != (null);
                if (addressInfoJavaLangObjectNull) {


                    addressInfoGet_1 = addressInfo.get();
                    addressInfoGet = addressInfoGet_1;

                    // viewModel.addressInfo.get() != null
                    addressInfoGetJavaLangObjectNull = (addressInfoGet) != (null);
                    if (addressInfoGetJavaLangObjectNull) {




                        addressInfoGet.setContact(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener addressDetailListener = new InverseBindingListener() {
        // Follows the same walk for addressDetailEdit into setAddressDetail; the text is dropped
        // when any link in the chain is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressInfo.addressDetail
            //         is viewModel.addressInfo.get().setAddressDetail(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressDetailEdit);
            // viewModel.addressInfo.get()
            com.fenroto.core.entity.AddressInfoEntity viewModelAddressInfoGetJavaxAnnotationNullableNull = null;
            // viewModel.addressInfo.get()
            com.fenroto.core.entity.AddressInfoEntity addressInfoGet = null;
            // viewModel.addressInfo
            androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity> addressInfo = null;
            // viewModel
            com.fenroto.core.ui.addressedit.AddressEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressInfo != null
            boolean addressInfoJavaLangObjectNull = false;
            // viewModel.addressInfo.get() != null
            boolean addressInfoGetJavaLangObjectNull = false;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                addressInfo = viewModel.addressInfo;

                // viewModel.addressInfo != null
                addressInfoJavaLangObjectNull = (addressInfo) != (null);
                if (addressInfoJavaLangObjectNull) {


                    addressInfoGet = addressInfo.get();
                    viewModelAddressInfoGetJavaxAnnotationNullableNull = addressInfoGet;

                    // viewModel.addressInfo.get() != null
                    addressInfoGetJavaLangObjectNull = (viewModelAddressInfoGetJavaxAnnotationNullableNull) != (null);
                    if (addressInfoGetJavaLangObjectNull) {




                        viewModelAddressInfoGetJavaxAnnotationNullableNull.setAddressDetail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 addressText changed, 0x2 the AddressInfoEntity changed, 0x4 the addressInfo field
     * changed, 0x8 a new view model, 0x10 a full refresh. It starts as all ones, and the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array. Tagged views land at their
        // tag index, and the toolbar lands at 8 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenroto.core.view.ClearEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Each view's layout tag is needed only by mapBindings to find its slot, so it is cleared
        // once the reference is stored.
        this.consigneeEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactEdit = (com.fenroto.core.view.ClearEditText) bindings[2];
        this.contactEdit.setTag(null);
        this.addressDetailLabel = (android.widget.TextView) bindings[3];
        this.addressDetailLabel.setTag(null);
        this.saveLabel = (android.widget.TextView) bindings[4];
        this.saveLabel.setTag(null);
        this.addressDetailEdit = (com.fenroto.core.view.ClearEditText) bindings[5];
        this.addressDetailEdit.setTag(null);
        this.defaultSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.defaultSwitch.setTag(null);
        this.saveButton = (android.widget.Button) bindings[7];
        this.saveButton.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this instance.
        setRootTag(root);
        // Schedules the first full pass. Without it, the views would show only layout defaults and
        // the text watchers would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them; 0x10 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any recorded change has not yet been consumed by executeBindings.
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied. A value of the wrong class fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.addressedit.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.addressedit.AddressEditViewModel ViewModel) {
        // The field is stored before the bit is set, so a rebind that runs in between already
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is addressText, 1
        // is the entity, 2 is addressInfo. Returning true marks the binding dirty.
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
        // Only a change reported as BR._all sets the bit. A change for a single property id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressFieldGet(com.fenroto.core.entity.AddressInfoEntity ViewModelAddressFieldGet, int fieldId) {
        // The entity is observed as a whole. Only BR._all counts, so the entity has to report a
        // full change for the text fields and switch to refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity> ViewModelAddressField, int fieldId) {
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
        // Snapshots and clears the flags under the lock. A change arriving while this pass runs
        // then sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.module.framework.binding.command.BindingCommand saveCommand = null;
        com.fenroto.core.ui.addressedit.AddressEditViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressInfoGetDefaultFlag = null;
        boolean viewModelAddressInfoGetDefaultFlagEquals = false;
        java.lang.String viewModelAddressTextFieldGet = null;
        java.lang.String viewModelAddressInfoGetConsignee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressText = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity> viewModelAddressInfo = null;
        com.module.framework.binding.command.BindingCommand<java.lang.Boolean> defaultFlagCommand = null;
        java.lang.String viewModelAddressInfoGetAddressDetail = null;
        java.lang.String viewModelAddressInfoGetContact = null;
        com.module.framework.binding.command.BindingCommand regionCommand = null;
        com.fenroto.core.entity.AddressInfoEntity viewModelAddressInfoGet = null;

        // 0x1f covers every bit. With none set, no value is read, and each view update below is
        // skipped too, since its mask is a subset.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means addressText changed, the view model is new, or this is a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressText = viewModel.addressText;
                    }

                        // Re-registers slot 0 on the current field. With a null view model it is
                        // called with null, which drops the observer on the old field.
                        updateRegistration(0, viewModelAddressText);


                        // read viewModel.addressText.get()
                        viewModelAddressTextFieldGet = ((viewModelAddressText != null) ? viewModelAddressText.get() : null);
            }
            // 0x18: the commands are plain fields, so they are read again only for a new view
            // model or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultFlagCommand
                        defaultFlagCommand = viewModel.defaultFlagCommand;
                        // read viewModel.regionCommand
                        regionCommand = viewModel.regionCommand;
                        // read viewModel.saveCommand
                        saveCommand = viewModel.saveCommand;
                    }
            }
            // 0x1e covers anything on the addressInfo path, plus a new view model or full refresh.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        viewModelAddressInfo = viewModel.addressInfo;
                    }

                        // Slot 2 watches the field for a replaced entity, and slot 1 watches the
                        // entity itself. Both swapping the entity and changing it therefore
                        // refresh the views.
                        updateRegistration(2, viewModelAddressInfo);


                        // read viewModel.addressInfo.get()
                        viewModelAddressInfoGet = ((viewModelAddressInfo != null) ? viewModelAddressInfo.get() : null);

                        updateRegistration(1, viewModelAddressInfoGet);

                    // If the view model, field or entity is null, all four values stay null or
                    // false. That clears the three text fields and unchecks the switch.
                    if (viewModelAddressInfoGet != null) {
                        // read viewModel.addressInfo.get().defaultFlag
                        viewModelAddressInfoGetDefaultFlag = viewModelAddressInfoGet.getDefaultFlag();
                        // read viewModel.addressInfo.get().contact
                        viewModelAddressInfoGetContact = viewModelAddressInfoGet.getContact();
                        // read viewModel.addressInfo.get().consignee
                        viewModelAddressInfoGetConsignee = viewModelAddressInfoGet.getConsignee();
                        // read viewModel.addressInfo.get().addressDetail
                        viewModelAddressInfoGetAddressDetail = viewModelAddressInfoGet.getAddressDetail();
                    }

                    // The switch is on only for the exact string "1". For example, "1" gives true,
                    // while "0", "true" or null give false.
                    if (viewModelAddressInfoGetDefaultFlag != null) {
                        // read viewModel.addressInfo.get().defaultFlag.equals("1")
                        viewModelAddressInfoGetDefaultFlagEquals = viewModelAddressInfoGetDefaultFlag.equals(("1"));
                    }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // text echoed back through the inverse listeners does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeEdit, viewModelAddressInfoGetConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelAddressInfoGetContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailEdit, viewModelAddressInfoGetAddressDetail);
            // Pushes the boolean derived above. Changes made on the switch go out through
            // defaultFlagCommand, wired below, rather than through an inverse listener.
            com.module.framework.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.defaultSwitch, viewModelAddressInfoGetDefaultFlagEquals
);
        }
        // Watchers are attached only on a full refresh. The listener fields read mViewModel each
        // time they fire, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.consigneeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, consigneeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressDetailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressDetailListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The label shows the view model's addressText rather than a field of the entity; a
            // null value clears it.
            this.addressDetailLabel.setText(viewModelAddressTextFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A click on saveLabel runs regionCommand and a click on saveButton runs saveCommand.
            // With a null view model all three adapters receive null commands.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveLabel, regionCommand, false);
            com.module.framework.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.defaultSwitch, defaultFlagCommand);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveButton, saveCommand, false);
        }
    }
}
