/*
 * Keeps one TextView in step with a RegionItemViewModel: it shows the item's name, colors the text
 * by the check flag and wires the click command. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * recomputes just the expressions whose bits are set. Bits 0x1, 0x2 and 0x4 track the item field,
 * the check flag and the item entity; 0x8 tracks a new view model and 0x10 is the full-refresh bit
 * from invalidateAll.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.RegionEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.RegionItemViewModel;

public class ItemRegionItemBindingImpl extends ItemRegionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public ItemRegionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root TextView, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRegionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clearing the tag removes the layout's binding tag once the view has been captured in the
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies each mask tested in
                // executeBindings (0x1d, 0x18 and 0x1a), so every view property is rewritten.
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
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((RegionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new view model refreshes the text, the color and the
            // click handler together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item field, 1 the check
        // flag and 2 the item entity. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemField((ObservableField<RegionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckField((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItemFieldGet((RegionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemField(ObservableField<RegionEntity> ViewModelItemField, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty, here and in the two handlers
        // below. A change to a single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(ObservableBoolean ViewModelCheckField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemFieldGet(RegionEntity ViewModelItemFieldGet, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes arriving during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.item
        ObservableField<RegionEntity> viewModelItem = null;
        // viewModel.item.get()
        RegionEntity viewModelItemGet = null;
        // viewModel.item.get().name
        String viewModelItemName = null;
        // viewModel.clickCommand
        BindingCommand viewModelClickCommand = null;
        // viewModel
        RegionItemViewModel viewModel = mViewModel;
        // viewModel.check
        ObservableBoolean viewModelCheck = null;
        // viewModel.check.get()
        boolean viewModelCheckGet = false;
        // viewModel.check.get() ? @color/policy : @color/tabblack
        int viewModelCheckViewModelTextColorViewColorTextBlackViewModelTextColorPolicy = 0;

        // 0x1f covers all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Registers the current item field in slot 0 so that replacing its value reaches
                // onChangeViewModelItemField. When there is no view model, null is registered.
                updateRegistration(0, viewModelItem);

                if (viewModelItem != null) {
                    // read viewModel.item.get()
                    viewModelItemGet = viewModelItem.get();
                }
                // Registering the entity itself in slot 2 means a change inside the same entity
                // also refreshes the name.
                updateRegistration(2, viewModelItemGet);

                if (viewModelItemGet != null) {
                    // read viewModel.item.get().name
                    viewModelItemName = viewModelItemGet.getName();
                }
            }
            // The click command depends only on the view model reference, so 0x18 (new view model
            // or full refresh) is enough to reload it.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {

                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.check
                    viewModelCheck = viewModel.check;
                }
                // For example, toggling check sets only 0x2. 0x1d and 0x18 miss and 0x1a hits, so
                // only the text color is recomputed and set.
                updateRegistration(1, viewModelCheck);
                if (viewModelCheck != null) {
                    // read viewModel.check.get()
                    viewModelCheckGet = viewModelCheck.get();
                }
                // A missing view model or check field leaves the flag false, so R.color.tabblack
                // is chosen.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.check.get() ? @color/policy : @color/tabblack
                    viewModelCheckViewModelTextColorViewColorTextBlackViewModelTextColorPolicy = ((viewModelCheckGet) ? (getColorFromResource(this.mboundView0, R.color.policy)) : (getColorFromResource(this.mboundView0, R.color.tabblack)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setTextColor(viewModelCheckViewModelTextColorViewColorTextBlackViewModelTextColorPolicy);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // A null item or view model passes null text, which clears the label.
            this.mboundView0.setText(viewModelItemName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reapplied only when the command source may have changed. When there is no view
            // model, a null command is passed.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
