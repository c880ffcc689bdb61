/*
 * Fills the order confirm screen from OrderConfirmViewModel. This covers the address, product name
 * and price, quantity with coloured minus and plus, coupon text, postage, discount, amount to pay,
 * agreement check box, combo course list and submit. A single bit, 0x1, stands for everything:
 * invalidateAll, setViewModel and any observed field change all set it, and executeBindings then
 * redoes every view at once. Fifteen view model fields are registered in slots 0 to 14, so a
 * change to any of them triggers that full pass. Nothing is bound while viewModel is null.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.CouponUtil;
import unnamed.StringUtils3;

/**
 * Binds the order confirm screen: address, what is bought, quantity, postage, discount, coupon, amount to pay,
 * agreement, combo courses and submit.
 */
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is mapped into slot 12 of the 19-slot bindings array, and the tagged views
        // fill the other slots, which is why the field list skips 12.
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 15 observed local fields, matching registration slots 0 to 14 in
        // executeBindings.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so a full rebind and any other change look the same.
                mDirtyFlags = 0x1L;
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
        // Any id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.orderconfirm.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.orderconfirm.OrderConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds all views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot and property id are ignored, so even a change reported for one property of a
        // field costs a full pass.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change during this pass sets 0x1
            // again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.orderconfirm.OrderConfirmViewModel viewModel = this.viewModel;
        // When viewModel is null, nothing below runs and no view is changed.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // Each pass registers these fields again, so after a new view model is set the
            // observers follow its fields. The slot numbers only need to be distinct, since
            // onFieldChange ignores them.
            updateRegistration(0, viewModel.address);
            updateRegistration(1, viewModel.buyNum);
            updateRegistration(2, viewModel.couponText);
            updateRegistration(3, viewModel.totalPrice);
            updateRegistration(4, viewModel.agreementChecked);
            updateRegistration(5, viewModel.shippingPrice);
            updateRegistration(6, viewModel.discountAmount);
            updateRegistration(7, viewModel.physical);
            updateRegistration(8, viewModel.hourSelectable);
            updateRegistration(9, viewModel.hasDiscount);
            updateRegistration(10, viewModel.minusColor);
            updateRegistration(11, viewModel.plusColor);
            updateRegistration(12, viewModel.courseDetail);
            updateRegistration(13, viewModel.bookDetail);
            updateRegistration(14, viewModel.comboDetail);
            // What is bought: the book, else the combo, else the course, each with its own name and price.
            String productName = null;
            Double productPrice = null;
            // A flag whose detail is still null falls through to the next case. For example,
            // isBookOrder true with no bookDetail and isComboOrder false ends in the course
            // branch.
            if (viewModel.isBookOrder.get() && viewModel.bookDetail.get() != null) {
                productName = viewModel.bookDetail.get().getName();
                productPrice = viewModel.bookDetail.get().getPrice();
            } else if (viewModel.isComboOrder.get() && viewModel.comboDetail.get() != null) {
                productName = viewModel.comboDetail.get().getName();
                productPrice = viewModel.comboDetail.get().getPrice();
            } else if (viewModel.courseDetail.get() != null) {
                productName = viewModel.courseDetail.get().getName();
                productPrice = viewModel.courseDetail.get().getPrice();
            }
            // Example: name A at price 39.9 shows A on the first line and ¥39.9 on the second.
            // With no usable detail, the first line is empty and the second reads ¥0.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, (productName == null ? "" : productName) + "\n¥" + (productPrice == null ? 0.0 : productPrice));
            // Address rows 1 and 2 and postage row 15 all follow physical, so address and postage
            // are shown or hidden together.
            ViewAdapter.isVisible(this.mboundView1, viewModel.physical.get());
            ViewAdapter.isVisible(this.mboundView2, viewModel.physical.get());
            // A part of the address that is missing shows as nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.address.get() == null ? null : StringUtils3.null2Length0(viewModel.address.get().getConsignee()) + " " + StringUtils3.null2Length0(viewModel.address.get().getContact()) + "\n" + StringUtils3.null2Length0(viewModel.address.get().getAddressDetail()));
            ViewAdapter.isVisible(this.mboundView14, viewModel.hourSelectable.get());
            // minusColor and plusColor are used directly as colour ints for the two quantity
            // buttons.
            this.mboundView3.setTextColor(viewModel.minusColor.get());
            this.mboundView5.setTextColor(viewModel.plusColor.get());
            ViewAdapter.isVisible(this.mboundView15, viewModel.physical.get());
            // A null postage shows as ¥0.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, "¥" + (viewModel.shippingPrice.get() == null ? 0.0 : viewModel.shippingPrice.get()));
            ViewAdapter.isVisible(this.mboundView17, viewModel.hasDiscount.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, "-¥" + viewModel.discountAmount.get());
            ViewAdapter.onClickCommand(this.mboundView1, viewModel.chooseAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModel.addAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModel.decreaseCommand, false);
            // The count sits between the minus button (mboundView3) and the plus button
            // (mboundView5) and is turned into text with String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, String.valueOf(viewModel.buyNum.get()));
            ViewAdapter.onClickCommand(this.mboundView5, viewModel.increaseCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModel.couponText.get());
            ViewAdapter.onClickCommand(this.mboundView6, viewModel.couponCommand, false);
            // The amount shown is whatever CouponUtil.payable returns for total, postage and
            // discount, prefixed with ¥.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "¥" + CouponUtil.payable(viewModel.totalPrice.get(), viewModel.shippingPrice.get(), viewModel.discountAmount.get()));
            // The check box's state comes only from agreementChecked, and its clicks are routed to
            // toggleAgreementCommand.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModel.agreementChecked.get());
            ViewAdapter.onClickCommand(this.mboundView8, viewModel.toggleAgreementCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModel.agreementCommand, false);
            // The layout manager, and the adapter for comboCourseItems with the view model's item
            // binding, are set again on every pass.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView10, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModel.comboCourseItemBinding, viewModel.comboCourseItems, null, null, null, null);
            ViewAdapter.onClickCommand(this.mboundView11, viewModel.submitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
