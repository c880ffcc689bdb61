/*
 * Fills a book search row from a SearchItemViewModel: name, publishers, formatted price, a
 * sale-count line and the type label, plus a click command on the root LinearLayout. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits and rewrites the views whose masks match. Bit 0x1 tracks the
 * itemEntity field, 0x2 the entity inside it, 0x4 a new view model and 0x8 the full refresh from
 * invalidateAll.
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

import com.fenroto.core.entity.AppSearchItemEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.SearchItemViewModel;

public class ItemSearchBookBindingImpl extends ItemSearchBookBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemSearchBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped by index: 0 is the root, 1 is typeView and 2 to 5 are the text
        // rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the itemEntity field and 1 for the entity it holds.
        // bindings[1] becomes typeView in the base class.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone hits both masks used later (0xf and 0xc), so the first pass sets every
                // view and the click handler.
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
        // Any variable other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so swapping the view model rebinds all the text and the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemField((ObservableField<AppSearchItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelItemFieldGet((AppSearchItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemField(ObservableField<AppSearchItemEntity> ViewModelItemField, int fieldId) {
        // Only BR._all counts as a change, here and in the entity handler below. Notifications for
        // a single property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemFieldGet(AppSearchItemEntity ViewModelItemFieldGet, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.itemEntity
        ObservableField<AppSearchItemEntity> viewModelItemEntity = null;
        // viewModel.itemEntity.get()
        AppSearchItemEntity viewModelItemEntityGet = null;
        // viewModel.itemEntity.get().bkSaleNum == null
        boolean viewModelItemEntityGetBkSaleNumJavaLangObjectNull = false;
        Integer viewModelItemEntityGetBkSaleNum = null;
        // viewModel
        SearchItemViewModel viewModel = mViewModel;
        // viewModel.openBookCommand
        BindingCommand viewModelOpenBookCommand = null;
        // viewModel.itemEntity.get().bkPrice
        Double viewModelItemEntityGetBkPrice = null;
        String viewModelItemEntityGetBkSaleNumString = null;
        String viewModelItemEntityGetBkName = null;
        // viewModel.itemEntity.get().typeName
        String viewModelItemEntityGetTypeName = null;
        // FormatUtils.changeF2Y(viewModel.itemEntity.get().bkPrice)
        String viewModelItemEntityGetPriceViewModelItemEntityGetPriceViewModelItemEntityGetPrice = null;
        String viewModelItemEntityGetBkPublishers = null;

        // Any input bit under 0xf means all five texts may depend on the change, so they are
        // recomputed together.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                    // read viewModel.itemEntity
                    viewModelItemEntity = viewModel.itemEntity;
            }
            // Slot 0 follows whatever field the current view model holds, or null when there is
            // none.
            updateRegistration(0, viewModelItemEntity);

            if (viewModelItemEntity != null) {
                // read viewModel.itemEntity.get()
                viewModelItemEntityGet = viewModelItemEntity.get();
            }
            // Registering the entity in slot 1 means a change inside it, not only a replaced
            // entity, refreshes the row.
            updateRegistration(1, viewModelItemEntityGet);

            // With no entity every value stays null: the text views are cleared and changeF2Y
            // still receives null.
            if (viewModelItemEntityGet != null) {
                    viewModelItemEntityGetTypeName = viewModelItemEntityGet.getTypeName();
                    viewModelItemEntityGetBkPrice = viewModelItemEntityGet.getBkPrice();
                    viewModelItemEntityGetBkSaleNum = viewModelItemEntityGet.getBkSaleNum();
                    viewModelItemEntityGetBkPublishers = viewModelItemEntityGet.getBkPublishers();
                    viewModelItemEntityGetBkName = viewModelItemEntityGet.getBkName();
            }


            viewModelItemEntityGetPriceViewModelItemEntityGetPriceViewModelItemEntityGetPrice = FormatUtils.changeF2Y(viewModelItemEntityGetBkPrice);

                // read viewModel.itemEntity.get().bkSaleNum == null
                viewModelItemEntityGetBkSaleNumJavaLangObjectNull = (viewModelItemEntityGetBkSaleNum) == (null);
            // The null test is done first so the string below never calls intValue on a null
            // Integer. 0x10 or 0x20 records which branch applies.
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelItemEntityGetBkSaleNumJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The command depends only on the view model reference, so only 0x4 or 0x8 reload it.
            // An entity change leaves the click handler alone.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.openBookCommand
                    viewModelOpenBookCommand = viewModel.openBookCommand;
            }
        }
        // For a bkSaleNum of 12 the count part is 12; for null it is 0.
        if ((dirtyFlags & 0xfL) != 0) {
            // "已售：" + (bkSaleNum, or 0 when missing) + "人"
            viewModelItemEntityGetBkSaleNumString = ("\u5df2\u552e\uff1a" + (viewModelItemEntityGetBkSaleNumJavaLangObjectNull ? 0 : viewModelItemEntityGetBkSaleNum.intValue())) + "\u4eba";
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, a null command is passed.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenBookCommand, false);
        }
        // For example, an entity change sets 0x2, which hits 0xf but not 0xc. These five setText
        // calls run and onClickCommand does not.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView2.setText(viewModelItemEntityGetBkName);
            this.mboundView3.setText(viewModelItemEntityGetBkPublishers);
            this.mboundView4.setText(viewModelItemEntityGetPriceViewModelItemEntityGetPriceViewModelItemEntityGetPrice);
            this.mboundView5.setText(viewModelItemEntityGetBkSaleNumString);
            this.typeView.setText(viewModelItemEntityGetTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
