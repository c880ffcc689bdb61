/*
 * Binds one book order row from an OrderTableBookViewModel: shop name, order title, time, item
 * total, pay fee, status label and action text, plus visibility of the status area, bottom bar,
 * shop name and action. Six observables are watched, each in its own slot: the order field and the
 * order it holds, status, time, color and bottomShow. Any change, a new view model or
 * invalidateAll sets a bit in dirtyFlags, and executeBindings takes and clears those bits,
 * re-reading only the inputs behind them and writing only the affected views. Two separate status
 * sources are used: the order's own status string and the view model's status field.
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
import unnamed.OrderTableBookViewModel;
import unnamed.TextViewBindings;

public class ItemPageOrdertableBookItemBindingImpl extends ItemPageOrdertableBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the line view is found by id and placed in slot 11; the other eleven views are
        // found through binding tags, giving 12 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
    }
    @NonNull
    private final LinearLayout orderLayout;
    @NonNull
    private final TextView shopNameText;
    @NonNull
    private final TextView orderTitleText;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView totalPriceText;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView payStatusText;
    @NonNull
    private final RelativeLayout bottomLayout;
    @NonNull
    private final TextView actionText;

    /**
     * Bits: 0x1 order field, 0x2 order entity, 0x4 status, 0x8 time, 0x10 color, 0x20 bottomShow,
     * 0x40 view model replaced, 0x80 full refresh. executeBindings tests groups of them with masks
     * such as 0xc3, which covers the order field, order entity, view model and refresh bits.
     */
    private long dirtyFlags = -1L;
    public ItemPageOrdertableBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPageOrdertableBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots, 0 to 5, in the order of onFieldChange; bindings[11] and bindings[1]
        // become the base class fields line and statusText.
        super(bindingComponent, root, 6
        , (ImageView) bindings[11]
        , (TextView) bindings[1]
        );
        this.orderLayout = (LinearLayout) bindings[0];
        this.orderLayout.setTag(null);
        this.shopNameText = (TextView) bindings[10];
        this.shopNameText.setTag(null);
        this.orderTitleText = (TextView) bindings[2];
        this.orderTitleText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.totalPriceText = (TextView) bindings[5];
        this.totalPriceText.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.payStatusText = (TextView) bindings[7];
        this.payStatusText.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[8];
        this.bottomLayout.setTag(null);
        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);
        // statusText lives in the base class, but its binding tag is cleared here like the others.
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every group mask (0xc0, 0xc3, 0xc4, 0xc8, 0xd0, 0xe0), so a
                // full refresh rewrites every view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((OrderTableBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderTableBookViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also inside every group mask, so a new view model re-reads all six
            // observables and moves all six registrations to them.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must stay in step with the updateRegistration calls in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderField((ObservableField<OrderListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderFieldGet((OrderListEntity) object, fieldId);
            case 2 :
                return onChangeViewModelStatusField((ObservableField<Enums.OrderType>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelColorField((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBottomShowField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the five below share one rule: only BR._all sets the slot's bit and returns
     * true, while any other property id returns false and requests no rebind.
     */
    private boolean onChangeViewModelOrderField(ObservableField<OrderListEntity> ViewModelOrderField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderFieldGet(OrderListEntity ViewModelOrderFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusField(ObservableField<Enums.OrderType> ViewModelStatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(ObservableField<String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorField(ObservableBoolean ViewModelColorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomShowField(ObservableBoolean ViewModelBottomShowField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change made during this pass
            // sets new bits and is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderTableBookViewModel viewModel = this.viewModel;
        // The DAIFUKUAN code is fetched only when order data will be re-read, because it is
        // compared only with the order's status string.
        String daiFukuan = (dirtyFlags & 0xc3L) != 0 ? Enums.OrderType.DAIFUKUAN.getCode() : null;
        BindingCommand orderCommand = null;
        BindingCommand shopCommand = null;
        BindingCommand actionCommand = null;
        ObservableField<OrderListEntity> orderField = null;
        OrderListEntity orderFieldGet = null;
        OrderListEntity.DetailDTO orderGetDetail = null;
        Double orderPayFee = null;
        String status = null;
        Integer orderGetDetailGetBuyNum = null;
        String orderGetName = null;
        String orderGetProductType = null;
        String orderPayFeeText = null;
        String buyNumPrefix = null;
        String buyNumText = null;
        boolean isDaiFukuan = false;
        int amountColor = 0;
        int payStatusColor = 0;
        ObservableField<Enums.OrderType> statusField = null;
        Enums.OrderType statusFieldGet = null;
        boolean statusIsDaiFukuan = false;
        String statusDesc = null;
        ObservableField<String> timeField = null;
        String timeGet = null;
        ObservableBoolean colorField = null;
        boolean colorFieldGet = false;
        int statusColor = 0;
        ObservableBoolean bottomShowField = null;
        boolean bottomShow = false;

        if ((dirtyFlags & 0xffL) != 0) {

                // Commands are read only for a new view model or full refresh, the same 0xc0 mask
                // under which the click block below applies them.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    shopCommand = viewModel.shopCommand;
                    orderCommand = viewModel.orderCommand;
                    actionCommand = viewModel.actionCommand;
                }

                if ((dirtyFlags & 0xc3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.order
                        orderField = viewModel.order;
                    }
                    // Registering the current value, even null, moves slot 0's listener off any
                    // earlier field.
                    updateRegistration(0, orderField);


                    if (orderField != null) {
                        // read viewModel.order.get()
                        orderFieldGet = orderField.get();
                    }
                    // Slot 1 watches the order object itself; once the field holds a different
                    // order, this call moves the listener to it.
                    updateRegistration(1, orderFieldGet);


                    if (orderFieldGet != null) {
                        // read viewModel.order.get().detail
                        orderGetDetail = orderFieldGet.getDetail();
                        // read viewModel.order.get().name
                        orderGetName = orderFieldGet.getName();
                        // read viewModel.order.get().payFee
                        orderPayFee = orderFieldGet.getPayFee();
                        // read viewModel.order.get().status
                        status = orderFieldGet.getStatus();
                    }
                    // Without an order or its detail, buyNum and productType stay null.
                    if (orderGetDetail != null) {
                        // read viewModel.order.get().detail.buyNum
                        orderGetDetailGetBuyNum = orderGetDetail.getBuyNum();
                        // read viewModel.order.get().detail.productType
                        orderGetProductType = orderGetDetail.getProductType();
                    }


                    // The fee goes to FormatUtils.changeF2Y exactly as read from the order, which
                    // may be null.
                    orderPayFeeText = FormatUtils.changeF2Y(orderPayFee);

                    // A null status leaves isDaiFukuan false. When the status string equals the
                    // DAIFUKUAN code, the status layout is shown and the amount and pay texts use
                    // R.color.pay1; any other status hides the layout and uses R.color.tabblack.
                    if(status != null) {
                        ifStatusEquals: {
                            isDaiFukuan = status.equals(daiFukuan);
                        }
                    }
                    if(isDaiFukuan) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }


                    // read ("共") + (viewModel.order.get().detail.buyNum)
                    buyNumPrefix = ("共") + (orderGetDetailGetBuyNum);

                    // getColorFromResource resolves the color id against the given view's context.
                    amountColor = getColorFromResource(amountText, isDaiFukuan ? R.color.pay1 : R.color.tabblack);
                    payStatusColor = isDaiFukuan ? getColorFromResource(payStatusText, R.color.pay1) : getColorFromResource(payStatusText, R.color.tabblack);

                    // With buyNum 3 the total text reads 共3件商品，应付款：, and a null buyNum becomes the
                    // text null through string concatenation; the formatted fee is shown
                    // separately in payStatusText.
                    buyNumText = (buyNumPrefix) + ("件商品，应付款：");
                }

                // This enum is a second status source, separate from the order's string, and it
                // drives the shop and action visibility and the status label text.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        statusField = viewModel.status;
                    }
                    updateRegistration(2, statusField);

                    if (statusField != null) {
                        statusFieldGet = statusField.get();
                    }
                    // The enum comparison tolerates null, so a missing field or empty value counts
                    // as not DAIFUKUAN and yields a null description.
                    statusIsDaiFukuan = statusFieldGet == Enums.OrderType.DAIFUKUAN;
                    statusDesc = statusFieldGet != null ? statusFieldGet.getDesc() : null;
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        timeField = viewModel.time;
                    }
                    // Time is shown unchanged in detailText; a missing field leaves the text null.
                    updateRegistration(3, timeField);

                    if (timeField != null) {
                        timeGet = timeField.get();
                    }
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        colorField = viewModel.color;
                    }
                    updateRegistration(4, colorField);

                    if (colorField != null) {
                        colorFieldGet = colorField.get();
                    }
                    if (colorFieldGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // true picks R.color.policy, while false, which is also the result when the
                    // field is absent, picks R.color.gray for the status label.
                    statusColor = getColorFromResource(statusText, colorFieldGet ? R.color.policy : R.color.gray);
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bottomShow
                        bottomShowField = viewModel.bottomShow;
                    }
                    updateRegistration(5, bottomShowField);

                    if (bottomShowField != null) {
                        // Without a bottomShow field, false is passed on for the bottom bar's
                        // visibility.
                        bottomShow = bottomShowField.get();
                    }
                }
        }
        // Click commands are reapplied only under 0xc0; when only an observable changed, the local
        // commands are null but this block is skipped, so the listeners set earlier remain.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.orderLayout, orderCommand, false);
            ViewAdapter.onClickCommand(this.shopNameText, shopCommand, false);
            ViewAdapter.onClickCommand(this.actionText, actionCommand, false);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The order name and product type are combined into the title by
            // TextViewBindings.setOrderTitleWithTag.
            TextViewBindings.setOrderTitleWithTag(this.orderTitleText, orderGetName, orderGetProductType);
            ViewAdapter.isVisible(this.statusLayout, isDaiFukuan);
            this.totalPriceText.setText(buyNumText);
            this.amountText.setTextColor(amountColor);
            this.payStatusText.setTextColor(payStatusColor);
            this.payStatusText.setText(orderPayFeeText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.detailText.setText(timeGet);
        }
        // shopNameText and actionText share one visibility, set from whether the view model's
        // status is DAIFUKUAN.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewAdapter.isVisible(this.shopNameText, statusIsDaiFukuan);
            ViewAdapter.isVisible(this.actionText, statusIsDaiFukuan);
            this.statusText.setText(statusDesc);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewAdapter.isVisible(this.bottomLayout, bottomShow);
        }
        // The status label's color is applied under its own mask, so a color change alone leaves
        // its text untouched.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.statusText.setTextColor(statusColor);
        }
    }
}
