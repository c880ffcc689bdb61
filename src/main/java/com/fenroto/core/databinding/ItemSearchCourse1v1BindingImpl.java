/*
 * Fills a 1v1 course search row from a Course1v1SearchItemViewModel: course name, type, formatted
 * price, an hours line and a sold-count line, plus a click command on the root RelativeLayout.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then updates the views whose masks match. Bits 0x1,
 * 0x2, 0x4 and 0x8 mean the itemEntity field, the entity, a new view model and a full refresh.
 * 0x10 to 0x80 are set only in the local copy during a pass, to record which null branch applies.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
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
import unnamed.Course1v1SearchItemViewModel;
import unnamed.FormatUtils;

public class ItemSearchCourse1v1BindingImpl extends ItemSearchCourse1v1Binding  {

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
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemSearchCourse1v1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped by index: 0 is the root, 1 typeView, 2 nameView, and 3 to 5 the
        // hours, price and sold-count texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchCourse1v1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the itemEntity field and 1 for the entity it holds.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both 0xf and 0xc, so the first pass sets every text and the
                // click handler.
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
        // Other variable ids are not part of this layout and return false.
        if (BR.viewModel == variableId) {
            setViewModel((Course1v1SearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Course1v1SearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xf and 0xc, so a new view model refreshes the texts and the
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateRegistration. Any other slot reports no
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
        // Only BR._all marks the slot dirty, here and in the entity handler below. A
        // single-property notification triggers no rebind.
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
            // Takes and clears the bits under the lock, so updates made during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String viewModelItemEntityGetTypeName = null;
        // viewModel
        Course1v1SearchItemViewModel viewModel = mViewModel;
        // viewModel.itemEntity.get().csHour == null
        boolean viewModelItemEntityGetCsHourJavaLangObjectNull = false;
        // viewModel.itemEntity.get().csVirtualSaleNum == null
        boolean viewModelItemEntityGetCsVirtualSaleNumJavaLangObjectNull = false;
        Long viewModelItemEntityGetCsHour = null;
        // csHour + "小时起售"
        String aBibSh = null;
        // sold count text
        String aBibShVsNum = null;
        // viewModel.itemEntity
        ObservableField<AppSearchItemEntity> viewModelItemEntity = null;
        // viewModel.itemEntity.get()
        AppSearchItemEntity viewModelItemEntityGet1 = null;
        String aBibVirtualSaleNum = null;
        String viewModelItemEntityGetCsName = null;
        // viewModel.openCourseCommand
        BindingCommand viewModelOpenCourseCommand = null;
        Long viewModelItemEntityGetCsVirtualSaleNum = null;
        // viewModel.itemEntity.get().csPrice
        Double viewModelItemEntityGetCsPrice = null;
        String viewModelItemEntityGetCsPriceViewModelItemEntityGetCsPriceViewModelItemEntityGetCsPrice = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                    // read viewModel.itemEntity
                    viewModelItemEntity = viewModel.itemEntity;
            }
            // Slot 0 tracks the current view model's itemEntity field, or null when there is no
            // view model.
            updateRegistration(0, viewModelItemEntity);

            if (viewModelItemEntity != null) {
                // read viewModel.itemEntity.get()
                viewModelItemEntityGet1 = viewModelItemEntity.get();
            }
            // Registering the entity in slot 1 means in-place changes to it also refresh the row.
            updateRegistration(1, viewModelItemEntityGet1);

            // Without an entity all fields stay null: the names are cleared, both counts fall back
            // to 0 and changeF2Y receives null.
            if (viewModelItemEntityGet1 != null) {
                    viewModelItemEntityGetCsPrice = viewModelItemEntityGet1.getCsPrice();
                    viewModelItemEntityGetCsHour = viewModelItemEntityGet1.getCsHour();
                    viewModelItemEntityGetCsVirtualSaleNum = viewModelItemEntityGet1.getCsVirtualSaleNum();
                    viewModelItemEntityGetTypeName = viewModelItemEntityGet1.getTypeName();
                    viewModelItemEntityGetCsName = viewModelItemEntityGet1.getCsName();
            }


            viewModelItemEntityGetCsPriceViewModelItemEntityGetCsPriceViewModelItemEntityGetCsPrice = FormatUtils.changeF2Y(viewModelItemEntityGetCsPrice);

                // The null checks are taken before any unboxing, since longValue on a null Long
                // would throw.
                viewModelItemEntityGetCsHourJavaLangObjectNull = (viewModelItemEntityGetCsHour) == (null);
                viewModelItemEntityGetCsVirtualSaleNumJavaLangObjectNull = (viewModelItemEntityGetCsVirtualSaleNum) == (null);
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelItemEntityGetCsHourJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x40 (count present) is written into the local dirtyFlags here, and it is what gates
            // the String.valueOf step below. 0x80 means the count is missing.
            if ((dirtyFlags & 0xfL) != 0) {
                if(viewModelItemEntityGetCsVirtualSaleNumJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The command is read from the view model only on 0x4 or 0x8; an entity update does
            // not touch it.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.openCourseCommand
                    viewModelOpenCourseCommand = viewModel.openCourseCommand;
            }
        }
        // For a csHour of 3 the text starts with 3; a null csHour uses 0L.
        if ((dirtyFlags & 0xfL) != 0) {
            // (csHour, or 0 when missing) + "小时起售"
            aBibSh = (viewModelItemEntityGetCsHourJavaLangObjectNull ? 0L : viewModelItemEntityGetCsHour.longValue()) + "\u5c0f\u65f6\u8d77\u552e";
        }
        // Runs only when csVirtualSaleNum is non-null, so safeUnbox never meets null here. For 250
        // it yields "250".
        if ((dirtyFlags & 0x40L) != 0) {
            aBibVirtualSaleNum = String.valueOf(ViewDataBinding.safeUnbox(viewModelItemEntityGetCsVirtualSaleNum));
        }
        // When the count is missing, aBibVirtualSaleNum stays null and the literal "0" is used
        // instead. For 250 the line carries 250, and for null it carries 0.
        if ((dirtyFlags & 0xfL) != 0) {
            // "已售：" + (csVirtualSaleNum, or "0" when missing) + "人"
            aBibShVsNum = ("\u5df2\u552e\uff1a" + (viewModelItemEntityGetCsVirtualSaleNumJavaLangObjectNull ? "0" : aBibVirtualSaleNum)) + "\u4eba";
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // When there is no view model, a null command is passed.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenCourseCommand, false);
        }
        // For example, an entity change sets 0x2: 0xf matches, so all five texts are rewritten,
        // while 0xc misses and the click handler is kept.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView3.setText(aBibSh);
            this.mboundView4.setText(viewModelItemEntityGetCsPriceViewModelItemEntityGetCsPriceViewModelItemEntityGetCsPrice);
            this.mboundView5.setText(aBibShVsNum);
            this.nameView.setText(viewModelItemEntityGetCsName);
            this.typeView.setText(viewModelItemEntityGetTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
