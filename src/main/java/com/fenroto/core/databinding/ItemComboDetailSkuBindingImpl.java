/*
 * Binds one SKU item, a single TextView whose text is the SKU title, whose background drawable and
 * text colour follow a selected flag, and whose click goes to the view model's command. The
 * selected ObservableBoolean sits in local slot 0 and the sku ObservableField in slot 1. A
 * whole-object notification on either sets bit 0x1 or 0x2, setViewModel sets 0x4 and invalidateAll
 * sets 0x8. executeBindings takes and clears the flags under the lock and reapplies only the
 * groups those bits touch.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.entity.ComboDetailEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ComboSkuViewModel;

public class ItemComboDetailSkuBindingImpl extends ItemComboDetailSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView skuText;

    public ItemComboDetailSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view: the root TextView at binding index 0, which the private constructor
        // keeps as skuText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemComboDetailSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: selected in slot 0 and sku in slot 1.
        super(bindingComponent, root, 2
            );
        this.skuText = (TextView) bindings[0];
        this.skuText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in each of the 0xc, 0xd and 0xe masks, so a full invalidation rewrites
                // click handling, styling and text.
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
            // Only the viewModel id is accepted; other ids return false and leave the binding
            // unchanged.
            if (BR.viewModel == variableId) {
                setViewModel((ComboSkuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComboSkuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every group mask, so a new view model rereads selected, sku and the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slots passed to updateRegistration, and both handlers ignore any
        // notification other than BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSkuField((ObservableField<ComboDetailEntity.SkuDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedField(ObservableBoolean ViewModelSelectedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkuField(ObservableField<ComboDetailEntity.SkuDTO> ViewModelSkuField, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets a change made during this pass schedule
        // its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelSelectedFieldBackground = null;
        boolean viewModelSelectedFieldGet = false;
        ObservableField<ComboDetailEntity.SkuDTO> viewModelSkuField = null;
        String viewModelSkuFieldGetTitle = null;
        int viewModelSelectedFieldTextColor = 0;
        ObservableBoolean viewModelSelectedField = null;
        ComboSkuViewModel viewModel = mViewModel;
        ComboDetailEntity.SkuDTO viewModelSkuFieldGet = null;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc = viewModel + full invalidation; clickCommand is not observed, so it is
            // refreshed only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            // 0xd adds the selected flag (0x1); a null view model or selected field leaves the
            // value false, so the unselected drawable and colour are used.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelectedField = viewModel.selected;
                    }

                    // Moves slot 0's listener to the current selected field, or drops it when
                    // there is none.
                    updateRegistration(0, viewModelSelectedField);


                    if (viewModelSelectedField != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedFieldGet = viewModelSelectedField.get();
                    }

                    // Bits 0x10 to 0x80 mark the chosen branch on the local copy only, while the
                    // colour and drawable below are picked straight from the boolean.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelSelectedFieldGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // orange text when selected, dark grey otherwise
                    viewModelSelectedFieldTextColor = viewModelSelectedFieldGet ? 0xFFFF9100 : 0xFF222222;
                    if (viewModelSelectedFieldGet) {
                        // The drawable is looked up again on every selected change, resolved with
                        // skuText's context.
                        viewModelSelectedFieldBackground = AppCompatResources.getDrawable(this.skuText.getContext(), R.drawable.shape_combo_sku_selected);
                    }
                    else {
                        viewModelSelectedFieldBackground = AppCompatResources.getDrawable(this.skuText.getContext(), R.drawable.shape_combo_sku_unselected);
                    }
            }
            // 0xe adds the sku field (0x2); a null SKU object leaves the title null, which clears
            // the text.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sku
                        viewModelSkuField = viewModel.sku;
                    }

                    updateRegistration(1, viewModelSkuField);


                    if (viewModelSkuField != null) {
                        // read viewModel.sku.get()
                        viewModelSkuFieldGet = viewModelSkuField.get();
                    }


                    if (viewModelSkuFieldGet != null) {
                        // read viewModel.sku.get().getTitle()
                        viewModelSkuFieldGetTitle = viewModelSkuFieldGet.getTitle();
                    }
            }
        }
        // Background and colour are written in the same step, so they always reflect the same
        // selected value.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.skuText, viewModelSelectedFieldBackground);
            this.skuText.setTextColor(viewModelSelectedFieldTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.skuText.setText(viewModelSkuFieldGetTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rebinds the click handler to the current command, passing null through when there is
            // no view model.
            ViewAdapter.onClickCommand(this.skuText, viewModelClickCommand, false);
        }
    }
}
