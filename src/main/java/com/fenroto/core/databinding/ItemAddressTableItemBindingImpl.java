/*
 * Binds one address row: an AddressItemViewModel's check state, long-press state, address entity
 * and five click commands are pushed into a RelativeLayout row holding consignee, contact, default
 * tag and address texts, an image, a DefinedView and edit and delete texts. Changes arrive through
 * onFieldChange or setViewModel. Each one sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose mask
 * they hit. The four observable slots (0 check, 1 long, 2 entity, 3 addressField) are registered
 * inside executeBindings, so the listeners follow whatever objects the current view model holds.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.view.DefinedView;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.AddressItemViewModel;
import unnamed.BR;
import unnamed.FormatUtils;

public class ItemAddressTableItemBindingImpl extends ItemAddressTableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the line1 view is looked up by id. It lands at index 10 of the mapped array and is
        // handed to the base constructor, while indices 0 to 9 are the tagged views bound by this
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 10);
    }

    /**
     * One bit per change source: 0x1 checkField, 0x2 longField, 0x4 the address entity, 0x8
     * addressField, 0x10 the view model variable, 0x20 full invalidation. It starts at -1, and the
     * constructor's invalidateAll narrows it to 0x20, which still matches every mask in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    private final TextView consigneeText;

    @NonNull
    private final TextView contactText;

    @NonNull
    private final TextView defaultTag;

    @NonNull
    private final TextView detailText;

    @NonNull
    private final ImageView imageView;

    @NonNull
    private final DefinedView definedView;

    @NonNull
    private final TextView editText;

    @NonNull
    private final TextView deleteText;

    @NonNull
    private final FrameLayout frameLayout;
    public ItemAddressTableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 views from the inflated tree, so the count covers the highest index used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }
    private ItemAddressTableItemBindingImpl(DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases of onFieldChange and the
        // registration indices 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[10]
                );

        frameLayout = (FrameLayout) bindings[0];
        // Each mapped view's tag is cleared once mapBindings has used it to locate the view.
        this.frameLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.consigneeText=(TextView)bindings[2];
        this.consigneeText.setTag(null);
        this.contactText=(TextView)bindings[3];
        this.contactText.setTag(null);
        this.defaultTag=(TextView)bindings[4];
        this.defaultTag.setTag(null);
        this.detailText=(TextView)bindings[5];
        this.detailText.setTag(null);
        this.imageView=(ImageView)bindings[6];
        this.imageView.setTag(null);
        this.definedView=(DefinedView) bindings[7];
        this.definedView.setTag(null);
        this.editText=(TextView)bindings[8];
        this.editText.setTag(null);
        this.deleteText=(TextView)bindings[9];
        this.deleteText.setTag(null);


        // Ties this binding to the root view so that a later bind on the same view can find this
        // instance.
        setRootTag(root);

        // Schedules the first full bind, and hasPendingBindings reports true until it runs.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit raised while a bind is in progress.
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
            setViewModel((AddressItemViewModel) variable);
        }
        else {
            // An unknown variable id is reported back as not handled rather than thrown on.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressItemViewModel ViewModel) {
        // The model is stored first. Then 0x10, which every mask includes, marks all view groups
        // dirty, observers of BR.viewModel are notified, and a rebind is queued.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, and returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLongField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAddressFieldGet((com.fenroto.core.entity.AddressInfoEntity) object, fieldId);
            case 3 :
                return onChangeViewModelAddressField((ObservableField<com.fenroto.core.entity.AddressInfoEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheckField(ObservableBoolean ViewModelCheckField, int fieldId) {
        // Only whole-object notifications (BR._all) mark the row dirty. A change reported for a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLongField(ObservableBoolean ViewModelLongField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 watches the entity itself, so edits to the current AddressInfoEntity refresh the
     * texts. Slot 3 catches addressField being pointed at a different entity.
     */
    private boolean onChangeViewModelAddressFieldGet(AddressInfoEntity ViewModelAddressFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelAddressField(ObservableField<AddressInfoEntity> ViewModelAddressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock. A change arriving mid-bind sets
            // fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean ViewModelCheckFieldGet = false;
        String viewModelAddressFieldGetDefaultFlag = null;
        java.lang.String viewModelAddressFieldGetDistrictName = null;
        java.lang.String viewModelAddressFieldGetConsignee = null;
        java.lang.String viewModelAddressFieldGetCityName = null;
        Drawable ViewModelCheckFieldGetBoolean1IconTintAndroidColorGray = null;
        String viewModelAddressFieldGetProvinceName = null;
        com.fenroto.core.entity.AddressInfoEntity viewModelAddressFieldGet = null;
        androidx.databinding.ObservableBoolean ViewModelLongField = null;
        boolean boolean1 = false;
        String fullAddress=null;

        boolean viewModelAddressFieldGetBoolean1 = false;
        String viewModelAddressFieldGetContact = null;
        androidx.databinding.ObservableBoolean ViewModelCheckField = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.AddressInfoEntity> ViewModelAddressField = null;
        BindingCommand ViewModelLongClick=null;
        BindingCommand ViewModelClick=null;
        BindingCommand ViewModelImageClick=null;
        BindingCommand ViewModelEditClick=null;
        BindingCommand ViewModelDeleteClick=null;

            // 0x31 covers checkField, the view model and full invalidation. With no view model the
            // field stays null, slot 0 is released, and the unchecked background shape_live_bg is
            // used.
            if ((dirtyFlags & 0x31L) != 0) {
                    if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModel != null){
                            ViewModelCheckField = viewModel.checkField;
                        }
                        // Registering inside the bind moves the listener to whichever
                        // ObservableBoolean the current view model holds.
                        updateRegistration(0, ViewModelCheckField);
                        if(ViewModelCheckField != null){
                            ViewModelCheckFieldGet = ViewModelCheckField.get();
                        }



                        if((dirtyFlags & 0x31L) != 0) {
                            if(ViewModelCheckFieldGet) {
                                    dirtyFlags |= 0x80L;

                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                    }
                if((dirtyFlags & 0x31L) != 0) {

                        if(ViewModelCheckFieldGet) {
                            // Example: checkField set to true raises 0x1. Since 0x1 & 0x31 is
                            // nonzero, shape_item_checked_bg is loaded here. Since 0x1 & 0x30 is
                            // zero, the click commands are not reattached.
                            ViewModelCheckFieldGetBoolean1IconTintAndroidColorGray = AppCompatResources.getDrawable(itemLayout.getContext(), R.drawable.shape_item_checked_bg);
                        }
                        else {
                            ViewModelCheckFieldGetBoolean1IconTintAndroidColorGray = AppCompatResources.getDrawable(itemLayout.getContext(), R.drawable.shape_live_bg);
                        }
                }
            }
        // 0x30 covers only the view model and full invalidation. The commands are plain fields
        // rather than observables, so they are reread only when the view model itself changes.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read AddressItemViewModel.clickCommand
                    ViewModelClick= viewModel.clickCommand;
                    // read AddressItemViewModel.longClickCommand
                    ViewModelLongClick= viewModel.longClickCommand;
                    ViewModelImageClick= viewModel.imageClickCommand;
                    ViewModelEditClick= viewModel.editClickCommand;
                    ViewModelDeleteClick= viewModel.deleteClickCommand;

                }


        }
        // 0x32 covers longField. Despite its name, viewModelAddressFieldGetBoolean1 holds
        // longField's value, and that value is passed for definedView's visibility.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read AddressItemViewModel.longField
                    ViewModelLongField = viewModel.longField;
                }
                updateRegistration(1, ViewModelLongField);


                if (ViewModelLongField != null) {
                    // read AddressItemViewModel.longField.get()
                    viewModelAddressFieldGetBoolean1 = ViewModelLongField.get();
                }
        }
        // 0x3c covers the entity, addressField, the view model and full invalidation. The field
        // (slot 3) and the entity it holds (slot 2) are both registered, so either kind of change
        // reaches this block.
        if ((dirtyFlags & 0x3cL) != 0) {



                if (viewModel != null) {
                    // read AddressItemViewModel.addressField
                    ViewModelAddressField = viewModel.addressField;
                }
                updateRegistration(3, ViewModelAddressField);



                if (ViewModelAddressField != null) {
                    // read AddressItemViewModel.addressField.get()
                    viewModelAddressFieldGet = ViewModelAddressField.get();
                }
                updateRegistration(2, viewModelAddressFieldGet);


                String detailAddress = null;
                if (viewModelAddressFieldGet != null) {
                    // read AddressItemViewModel.addressField.get().getDefaultFlag()
                    viewModelAddressFieldGetDefaultFlag = viewModelAddressFieldGet.getDefaultFlag();
                    // read AddressItemViewModel.addressField.get().getDistrictName()
                    viewModelAddressFieldGetDistrictName = viewModelAddressFieldGet.getDistrictName();
                    viewModelAddressFieldGetContact=viewModelAddressFieldGet.getContact();
                    viewModelAddressFieldGetCityName=viewModelAddressFieldGet.getCityName();
                    viewModelAddressFieldGetConsignee=viewModelAddressFieldGet.getConsignee();
                    viewModelAddressFieldGetProvinceName=viewModelAddressFieldGet.getProvinceName();
                    detailAddress = viewModelAddressFieldGet.getAddressDetail();
                }
                // This is called even when the entity is null, in which case all four parts passed
                // are null.
                fullAddress = FormatUtils.formatStrings(viewModelAddressFieldGetProvinceName, viewModelAddressFieldGetCityName, viewModelAddressFieldGetDistrictName, detailAddress);



                if ((dirtyFlags & 0x3cL) != 0) {
                    // Only a defaultFlag equal to "1" sets boolean1. Any other value, or a null
                    // flag, leaves it false.
                    if(viewModelAddressFieldGetDefaultFlag != null){
                            if (viewModelAddressFieldGetDefaultFlag.equals("1")) {

                                    boolean1 = true;
                            }
                            else {

                                    boolean1 = false;

                            }

                    }
                }
            }

        if ((dirtyFlags & 0x31L) != 0) {
            // View.setBackground exists from API 16, and below that level the background is not
            // applied.
            if (getBuildSdkInt() >= 16) {

                    this.itemLayout.setBackground(ViewModelCheckFieldGetBoolean1IconTintAndroidColorGray);
            }
        }
        // Commands are attached to the item, image, edit and delete views only on view-model or
        // full changes. A null view model passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onLongClickCommand(this.itemLayout,  ViewModelLongClick);
            ViewAdapter.onClickCommand(this.itemLayout, ViewModelClick,false);
            ViewAdapter.onClickCommand(this.imageView, ViewModelImageClick,false);
            ViewAdapter.onClickCommand(editText, ViewModelEditClick,false);
            ViewAdapter.onClickCommand(this.deleteText, ViewModelDeleteClick,false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.isVisible(this.definedView, viewModelAddressFieldGetBoolean1);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // With a null entity every text is set to null and the default tag receives false.
            this.consigneeText.setText(viewModelAddressFieldGetConsignee);
            this.contactText.setText(viewModelAddressFieldGetContact);
            ViewAdapter.isVisible(this.defaultTag,boolean1);
            this.detailText.setText(fullAddress);
        }
    }

}
