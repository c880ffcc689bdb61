/*
 * Binds one channel row to a ChannelItemViewModel: the name text follows viewModel.entity, the
 * click layout and arrow get the model's two commands, and the icon and arrow get
 * viewModel.item.editMode through ViewAdapter.isVisible. Setters and observer callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and re-reads only the expressions whose mask overlaps them. Three observables are
 * watched in registration slots 0 to 2, and onFieldChange maps each slot back to its flag bit, so
 * slot numbers in updateRegistration and onFieldChange must stay in step.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ChannelEditDialogViewModel;
import unnamed.ChannelItemViewModel;

public class ItemChannelItemBindingImpl extends ItemChannelItemBinding {

    /**
     * Both lookup tables are null, so mapBindings fills the array only from the tagged views,
     * which the constructor reads back by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout clickLayout;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.FrameLayout arrowImage;

    // 0x1 entity field, 0x2 entity, 0x4 edit field, 0x8 view model, 0x10 invalidate all
    private long dirtyFlags = -1L;

    public ItemChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of tagged views; the private constructor reads exactly indexes 0 to 4
        // from the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registrations 0, 1 and 2 made in
        // executeBindings.
        super(bindingComponent, root, 3);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.arrowImage = (android.widget.FrameLayout) bindings[4];
        this.arrowImage.setTag(null);
        // Each view's tag is cleared once it has been picked up, and only then is the binding
        // attached to root.
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x10 alone overlaps 0x18, 0x1b and 0x1c, so every view is
            // refreshed and any narrower pending bits are covered anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x10 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false without touching
        // state.
        if (BR.viewModel == variableId) {
            setViewModel((ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x18, 0x1b and 0x1c, so a new model refreshes the commands,
            // the name and the visibility together.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity ObservableField, slot 1 the BizEntity it holds, slot 2 the editMode
        // ObservableBoolean; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdEntity((androidx.databinding.ObservableField<com.fenroto.core.entity.BizEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIdEntityGet((com.fenroto.core.entity.BizEntity) object, fieldId);
            case 2 :
                return onChangeViewModelMainViewModelEditField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdEntity(androidx.databinding.ObservableField<com.fenroto.core.entity.BizEntity> viewModelIdEntity, int fieldId) {
        // Only BR._all marks the binding dirty. Any other property id returns false, and no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the held BizEntity sets 0x2, which lies only in mask 0x1b, so just the
     * name text is refreshed.
     */
    private boolean onChangeViewModelIdEntityGet(com.fenroto.core.entity.BizEntity viewModelIdEntityGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: editMode flips and 0x4 is set; 0x4 & 0x1c is nonzero while 0x4 & 0x18 and 0x4 &
     * 0x1b are zero, so only the icon and arrow are updated.
     */
    private boolean onChangeViewModelMainViewModelEditField(androidx.databinding.ObservableBoolean viewModelMainViewModelEditField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during the bind
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelItemViewModel viewModel = mViewModel;
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelIdEntityGetName = null;
        com.module.framework.binding.command.BindingCommand viewModelArrowCommand = null;
        // These defaults stand when a link in a chain is null: null commands, a null name, and
        // false for editMode.
        boolean viewModelMainViewModelEditFieldGet = false;
        androidx.databinding.ObservableField<com.fenroto.core.entity.BizEntity> viewModelIdEntity = null;
        com.fenroto.core.entity.BizEntity viewModelIdEntityGet = null;
        ChannelEditDialogViewModel viewModelMainViewModel = null;
        androidx.databinding.ObservableBoolean viewModelMainViewModelEditField = null;

        // 0x1f is the union of all five bits; with none set nothing is read or bound.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.arrowCommand
                        viewModelArrowCommand = viewModel.arrowCommand;
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelIdEntity = viewModel.entity;
                    }
                    // Registering again on each name refresh moves the slot-0 listener to the
                    // current entity field, or clears it when the field is null.
                    updateRegistration(0, viewModelIdEntity);


                    if (viewModelIdEntity != null) {
                        // read viewModel.entity.get()
                        viewModelIdEntityGet = viewModelIdEntity.get();
                    }
                    // Slot 1 follows whichever BizEntity the field holds now, so swapping the
                    // entity moves the listener as well.
                    updateRegistration(1, viewModelIdEntityGet);

                if (viewModelIdEntityGet != null) {
                    // read viewModel.entity.get().getName()
                    viewModelIdEntityGetName = viewModelIdEntityGet.getName();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelMainViewModel = viewModel.item;
                    }


                    if (viewModelMainViewModel != null) {
                        // read viewModel.item.editMode
                        viewModelMainViewModelEditField = viewModelMainViewModel.editMode;
                    }
                    // Slot 2 follows the editMode of the current item, so replacing item or model
                    // re-targets the listener.
                    updateRegistration(2, viewModelMainViewModelEditField);


                    if (viewModelMainViewModelEditField != null) {
                        // read viewModel.item.editMode.get()
                        viewModelMainViewModelEditFieldGet = viewModelMainViewModelEditField.get();
                    }
            }
        }
        // The commands are re-applied only for 0x8 or 0x10, that is a new model or a full
        // invalidate, because neither command is observed.
        if ((dirtyFlags & 0x18L) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickLayout, viewModelClickCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.arrowImage, viewModelArrowCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // One editMode value drives both the icon and the arrow.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.icon, viewModelMainViewModelEditFieldGet);
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.arrowImage, viewModelMainViewModelEditFieldGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs for bits 0x1, 0x2, 0x8 or 0x10; a null model, field or entity sets the text to
            // null.
            this.nameText.setText(viewModelIdEntityGetName);
        }
    }
}
