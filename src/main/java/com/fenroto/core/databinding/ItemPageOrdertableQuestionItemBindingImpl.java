/*
 * Binds one order row to an OrderViewModel. Each of six observable values in the view model owns
 * one bit in a dirty mask, and executeBindings reads only the values whose bits are set (or the
 * view-model and full-rebind bits), then writes the matching views. Changes arrive in two ways:
 * setViewModel sets 0x40, and listeners registered by updateRegistration call onFieldChange with
 * local field ids 0 to 5. The order entity drives the second title, question count, price label,
 * pay colors and goods visibility. The status field drives the two action buttons and the title
 * text. Every mask test includes 0xc0, so a new view model or invalidateAll refreshes every view
 * in one pass.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.FormatUtils;
import unnamed.OrderViewModel;
import unnamed.TextViewBindings;

/**
 * Fills the mViewModel, titleText and line fields of ItemPageOrdertableQuestionItemBinding; the
 * only mutable state of its own is mDirtyFlags, always read and written under synchronized(this).
 */
public class ItemPageOrdertableQuestionItemBindingImpl extends ItemPageOrdertableQuestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The line view carries no binding expression, so it is found by its id and lands at index
        // 12 of the bindings array read by the private constructor.
        sViewsWithIds.put(R.id.line, 12);
    }
    // one bit per observed field, 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final TextView payText;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final TextView countText;
    @NonNull
    private final LinearLayout goodsLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView priceDescText;
    @NonNull
    private final TextView payStatusText;
    @NonNull
    private final TextView payFeeText;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public ItemPageOrdertableQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and collects the layout's 13 views into one array,
        // which the private constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPageOrdertableQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count and must cover the ids 0 to 5 used by updateRegistration
        // and onFieldChange; index 12 is the line image and index 1 is titleText, both stored by
        // the superclass.
        super(bindingComponent, root, 6
            , (ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelText = (TextView) bindings[10];
        this.cancelText.setTag(null);
        this.payText = (TextView) bindings[11];
        this.payText.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.goodsLayout = (LinearLayout) bindings[4];
        this.goodsLayout.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.priceDescText = (TextView) bindings[6];
        this.priceDescText.setTag(null);
        this.payStatusText = (TextView) bindings[7];
        this.payStatusText.setTag(null);
        this.payFeeText = (TextView) bindings[8];
        this.payFeeText.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil can find the
        // binding again from that view.
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and schedules the first executeBindings, which then
        // reads every observed value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, but 0x80 lies inside every mask
                // that executeBindings tests, so nothing they asked for is skipped.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 after invalidateAll, means some view still shows an
            // older value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, so the
        // caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in every mask of executeBindings, so a new or null view model re-reads and
            // re-registers all six observed values and resets the click commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 status, 1 color, 2 bottom bar, 3
        // order field, 4 order entity, 5 time; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusField((androidx.databinding.ObservableField<Enums.OrderType>) object, fieldId);
            case 1 :
                return onChangeViewModelColorField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBottomShowField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOrderField((androidx.databinding.ObservableField<com.fenroto.core.entity.OrderListEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderFieldGet((com.fenroto.core.entity.OrderListEntity) object, fieldId);
            case 5 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusField(androidx.databinding.ObservableField<Enums.OrderType> ViewModelStatusField, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorField(androidx.databinding.ObservableBoolean ViewModelColorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomShowField(androidx.databinding.ObservableBoolean ViewModelBottomShowField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderField(androidx.databinding.ObservableField<com.fenroto.core.entity.OrderListEntity> ViewModelOrderField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderFieldGet(com.fenroto.core.entity.OrderListEntity ViewModelOrderFieldGet, int fieldId) {
        // The entity itself is observed under id 4, so a change raised inside the current
        // OrderListEntity sets 0x10 even while orderField still holds the same object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every block in this pass works on the same view
        // model.
        OrderViewModel viewModel = mViewModel;
        // The DAIFUKUAN code is fetched only when an order-related bit is set; it is only compared
        // inside the 0xd8 block, so the null it gets otherwise is never used.
        String daifukuanCode = (dirtyFlags & 0xd8L) != 0 ? Enums.OrderType.DAIFUKUAN.getCode() : null;
        BindingCommand viewModelPayCommand = null;
        BindingCommand viewModelDayCancelCommand = null;
        BindingCommand viewModelItemCommand = null;
        String viewModelStatusFieldGetDesc = null;
        boolean statusIsDaifukuan = false;
        int titleTextColor = 0;
        boolean viewModelBottomShowFieldGet = false;
        String viewModelOrderFieldGetName = null;
        String viewModelOrderFieldGetDetailProductType = null;
        boolean orderStatusEqualsDaifukuanCode = false;
        int payStatusTextColor = 0;
        int payFeeTextColor = 0;
        String priceDesc = null;
        String countDesc = null;
        String payFeeYuan = null;
        String viewModelTimeFieldGet = null;

        // 0xff covers the six field bits plus 0x40 and 0x80; with none set, every local keeps its
        // default and no later mask matches either.
        if ((dirtyFlags & 0xffL) != 0) {
            // Commands are plain fields with no listener, so they are copied only on a new view
            // model or a full rebind; with a null view model they stay null and null is passed for
            // all three clicks.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelPayCommand = viewModel.payCommand;
                viewModelItemCommand = viewModel.itemCommand;
                viewModelDayCancelCommand = viewModel.cancelCommand;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Enums.OrderType> viewModelStatusField = null;
                if (viewModel != null) {
                    viewModelStatusField = viewModel.statusField;
                }
                // updateRegistration moves the id 0 listener onto the current status field and off
                // any earlier one, so replacing or clearing the field is followed.
                updateRegistration(0, viewModelStatusField);
                Enums.OrderType viewModelStatusFieldGet = null;
                if (viewModelStatusField != null) {
                    viewModelStatusFieldGet = viewModelStatusField.get();
                }
                // A null view model, field or status gives false, so both buttons receive false
                // and the title text is set to null.
                statusIsDaifukuan = viewModelStatusFieldGet == Enums.OrderType.DAIFUKUAN;
                if (viewModelStatusFieldGet != null) {
                    viewModelStatusFieldGetDesc = viewModelStatusFieldGet.getDesc();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelColorField = null;
                if (viewModel != null) {
                    viewModelColorField = viewModel.colorField;
                }
                updateRegistration(1, viewModelColorField);
                boolean viewModelColorFieldGet = false;
                if (viewModelColorField != null) {
                    viewModelColorFieldGet = viewModelColorField.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelColorFieldGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // getColorFromResource resolves the id through titleText's context: true picks
                // R.color.policy, false picks R.color.gray, which is also the result when the view
                // model or field is null.
                titleTextColor = getColorFromResource(this.titleText, viewModelColorFieldGet ? R.color.policy : R.color.gray);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelBottomShowField = null;
                if (viewModel != null) {
                    viewModelBottomShowField = viewModel.bottomShowField;
                }
                updateRegistration(2, viewModelBottomShowField);
                if (viewModelBottomShowField != null) {
                    viewModelBottomShowFieldGet = viewModelBottomShowField.get();
                }
            }
            // 0xd8 is 0x80 plus 0x40 plus 0x10 plus 0x08, so a full rebind, a new view model, a
            // changed entity or a replaced orderField all recompute the order texts.
            if ((dirtyFlags & 0xd8L) != 0) {
                ObservableField<OrderListEntity> viewModelOrderField = null;
                if (viewModel != null) {
                    viewModelOrderField = viewModel.orderField;
                }
                // Id 3 is registered on the field and then id 4 on the entity it holds, so both
                // swapping the entity and changing its contents lead back here.
                updateRegistration(3, viewModelOrderField);
                OrderListEntity viewModelOrderFieldGet = null;
                if (viewModelOrderField != null) {
                    viewModelOrderFieldGet = viewModelOrderField.get();
                }
                updateRegistration(4, viewModelOrderFieldGet);
                OrderListEntity.DetailDTO viewModelOrderFieldGetDetail = null;
                String viewModelOrderFieldGetStatus = null;
                Double viewModelOrderFieldGetPayFee = null;
                if (viewModelOrderFieldGet != null) {
                    viewModelOrderFieldGetDetail = viewModelOrderFieldGet.getDetail();
                    viewModelOrderFieldGetName = viewModelOrderFieldGet.getName();
                    viewModelOrderFieldGetStatus = viewModelOrderFieldGet.getStatus();
                    viewModelOrderFieldGetPayFee = viewModelOrderFieldGet.getPayFee();
                }
                Integer viewModelOrderFieldGetDetailBuyNum = null;
                String viewModelOrderFieldGetDetailPraCount = null;
                if (viewModelOrderFieldGetDetail != null) {
                    viewModelOrderFieldGetDetailBuyNum = viewModelOrderFieldGetDetail.getBuyNum();
                    viewModelOrderFieldGetDetailProductType = viewModelOrderFieldGetDetail.getProductType();
                    viewModelOrderFieldGetDetailPraCount = viewModelOrderFieldGetDetail.getPraCount();
                }
                if (viewModelOrderFieldGetStatus != null) {
                    // The comparison is a case-sensitive String.equals, and a null status stays
                    // false. When it matches the DAIFUKUAN code, goodsLayout is shown and both pay
                    // texts use R.color.pay1. Otherwise goodsLayout is hidden and they use
                    // R.color.tabblack.
                    orderStatusEqualsDaifukuanCode = viewModelOrderFieldGetStatus.equals(daifukuanCode);
                }
                if((dirtyFlags & 0xd8L) != 0) {
                    if(orderStatusEqualsDaifukuanCode) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // FormatUtils.changeF2Y turns the pay fee Double into the text that payFeeText
                // shows.
                payFeeYuan = FormatUtils.changeF2Y(viewModelOrderFieldGetPayFee);
                String buyNumPrefix = "共" + viewModelOrderFieldGetDetailBuyNum;
                String praCountPrefix = "共" + viewModelOrderFieldGetDetailPraCount;
                payStatusTextColor = getColorFromResource(this.payStatusText, orderStatusEqualsDaifukuanCode ? R.color.pay1 : R.color.tabblack);
                payFeeTextColor = getColorFromResource(this.payFeeText, orderStatusEqualsDaifukuanCode ? R.color.pay1 : R.color.tabblack);
                // With buyNum 3 the price label reads "共3件商品，应付款：".
                priceDesc = buyNumPrefix + "件商品，应付款：";
                // With praCount "20" the count label reads "共20道题".
                countDesc = praCountPrefix + "道题";
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelTimeField = null;
                if (viewModel != null) {
                    viewModelTimeField = viewModel.timeField;
                }
                // The time value is registered under id 5 and drives only timeText; its mask 0xe0
                // is bit 0x20 plus the view-model and full-rebind bits.
                updateRegistration(5, viewModelTimeField);
                if (viewModelTimeField != null) {
                    viewModelTimeFieldGet = viewModelTimeField.get();
                }
            }
        }

        // Each view block repeats the mask that computed its values, so a view is never written
        // from a local left at its default by a skipped block.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The row root gets itemCommand, while the cancel and pay texts get their own
            // commands.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemCommand, false);
            ViewAdapter.onClickCommand(this.cancelText, viewModelDayCancelCommand, false);
            ViewAdapter.onClickCommand(this.payText, viewModelPayCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both buttons follow the status field alone, whereas goodsLayout follows the order
            // entity's status string.
            ViewAdapter.isVisible(this.cancelText, statusIsDaifukuan);
            ViewAdapter.isVisible(this.payText, statusIsDaifukuan);
            // titleText takes its text from the status here and its color from colorField further
            // down, so each can change without touching the other.
            this.titleText.setText(viewModelStatusFieldGetDesc);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // TextViewBindings.setOrderTitleWithTag receives both the order name and the detail's
            // product type.
            TextViewBindings.setOrderTitleWithTag(this.titleText2, viewModelOrderFieldGetName, viewModelOrderFieldGetDetailProductType);
            this.countText.setText(countDesc);
            ViewAdapter.isVisible(this.goodsLayout, orderStatusEqualsDaifukuanCode);
            this.priceDescText.setText(priceDesc);
            this.payStatusText.setTextColor(payStatusTextColor);
            this.payFeeText.setTextColor(payFeeTextColor);
            this.payFeeText.setText(payFeeYuan);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.timeText.setText(viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.isVisible(this.mboundView9, viewModelBottomShowFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
    }
}
