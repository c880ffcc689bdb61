/*
 * Keeps the views of one combined order row in step with an OrderTableComboViewModel. Setting the
 * view model, or a change in any of six observed values, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, reads only the values whose bits are
 * set, and writes only the views that depend on them. Each read also re-registers the value it
 * came from, so the listeners follow whatever the view model currently holds.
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
import unnamed.OrderTableComboViewModel;
import unnamed.TextViewBindings;

/**
 * Dirty bits: 0x1 order field, 0x2 order entity, 0x4 status, 0x8 time, 0x10 color, 0x20
 * bottomShow, 0x40 viewModel, 0x80 full invalidate.
 */
public class ItemPageOrdertableComboItemBindingImpl extends ItemPageOrdertableComboItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are cast from the mapped binding array in the constructor. image and text are
     * held by the base class instead.
     */
    @NonNull
    private final LinearLayout orderLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView payFeeText;
    @NonNull
    private final RelativeLayout bottomLayout;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final TextView payText;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces that with 0x80 alone,
     * and every mask in executeBindings includes 0x80, so the first pass writes all views.
     */
    private long dirtyFlags = -1L;
    public ItemPageOrdertableComboItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the nine views of the layout, indexes 0 to 8, from the root. Both static tables are
        // null, so there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPageOrdertableComboItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, which matches the bits
        // onFieldChange may set. Bindings 2 and 3 go to the base class as image and text.
        super(bindingComponent, root, 6
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
        this.orderLayout = (LinearLayout) bindings[0];
        this.orderLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.payFeeText = (TextView) bindings[5];
        this.payFeeText.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.cancelText = (TextView) bindings[7];
        this.cancelText.setTag(null);
        this.payText = (TextView) bindings[8];
        this.payText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x80 alone already selects every
                // block.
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
        if (BR.viewModel == variableId) {
            setViewModel((OrderTableComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderTableComboViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count. A single-property notification, or an id outside 0 to
        // 5, returns false and schedules nothing. Example: a change in the countdown field, local
        // id 3, sets 1L << 3 = 0x8.
        if (localFieldId < 0 || localFieldId > 5 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderTableComboViewModel viewModel = this.viewModel;
        BindingCommand detailCommand = null;
        BindingCommand cancelCommand = null;
        BindingCommand payCommand = null;
        String orderName = null;
        String productType = null;
        String cover = null;
        String payFee = null;
        boolean isDaiFukuan = false;
        String statusDesc = null;
        String time = null;
        int statusColor = 0;
        boolean bottomShow = false;

        // 0xff is any bit at all. Each inner mask pairs a value's own bit with 0xc0, so a new view
        // model or a full invalidate also refreshes that value.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    detailCommand = viewModel.detailCommand;
                    cancelCommand = viewModel.cancelCommand;
                    payCommand = viewModel.payCommand;
                }
                if ((dirtyFlags & 0xc3L) != 0) {
                    // The field is registered at id 0 and its current entity at id 1, so replacing
                    // the entity or changing it marks the order views dirty. A null view model
                    // registers null, which drops the earlier listeners.
                    ObservableField<OrderListEntity> orderField = viewModel != null ? viewModel.orderInfo : null;
                    updateRegistration(0, orderField);
                    OrderListEntity order = orderField != null ? orderField.get() : null;
                    updateRegistration(1, order);
                    if (order != null) {
                        orderName = order.getName();
                        payFee = FormatUtils.changeF2Y(order.getPayFee());
                        // Without a detail, productType and cover stay null and are passed on as
                        // null.
                        if (order.getDetail() != null) {
                            productType = order.getDetail().getProductType();
                            cover = order.getDetail().getCover();
                        }
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<Enums.OrderType> statusField = viewModel != null ? viewModel.orderType : null;
                    updateRegistration(2, statusField);
                    Enums.OrderType status = statusField != null ? statusField.get() : null;
                    // Only the DAIFUKUAN status shows the cancel and pay buttons. A null status
                    // hides them and clears the status text.
                    isDaiFukuan = status == Enums.OrderType.DAIFUKUAN;
                    statusDesc = status != null ? status.getDesc() : null;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> timeField = viewModel != null ? viewModel.countDownText : null;
                    updateRegistration(3, timeField);
                    time = timeField != null ? timeField.get() : null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableBoolean colorField = viewModel != null ? viewModel.payEnabled : null;
                    updateRegistration(4, colorField);
                    // The color resource is resolved here, so the write phase only sets it. It is
                    // policy when payEnabled is true and gray when it is false or absent.
                    statusColor = getColorFromResource(statusText, colorField != null && colorField.get() ? R.color.policy : R.color.gray);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableBoolean bottomShowField = viewModel != null ? viewModel.showAction : null;
                    updateRegistration(5, bottomShowField);
                    bottomShow = bottomShowField != null && bottomShowField.get();
                }
        }
        // The click commands are plain reads that are not observed, so they are rebound only for a
        // new view model or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.orderLayout, detailCommand, false);
            ViewAdapter.onClickCommand(this.cancelText, cancelCommand, false);
            ViewAdapter.onClickCommand(this.payText, payCommand, false);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            com.module.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, cover, 0);
            TextViewBindings.setOrderTitleWithTag(this.text, orderName, productType);
            this.payFeeText.setText(payFee);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.isVisible(this.cancelText, isDaiFukuan);
            ViewAdapter.isVisible(this.payText, isDaiFukuan);
            this.statusText.setText(statusDesc);
        }
        // Example: a countdown tick sets only 0x8, so this is the sole write block that runs and
        // only timeText changes.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.timeText.setText(time);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.statusText.setTextColor(statusColor);
        }
        // bottomLayout is hidden when showAction is false or the view model is null.
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewAdapter.isVisible(this.bottomLayout, bottomShow);
        }
    }
}
