/*
 * Fills the order detail address panel from an OrderDetailViewModel. One TextView gets the
 * consignee and contact, and the other gets the province, city, district and detail joined
 * together. The root LinearLayout's visibility follows addressVisible, and its taps go to
 * chooseAddressCommand. A single dirty bit, 0x1, stands for every cause (the constructor,
 * setViewModel and any observed field change), so each pass rebinds all views. executeBindings
 * registers address as local field 0 and addressVisible as local field 1, which feeds their
 * changes back through onFieldChange.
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
import unnamed.StringUtils3;

/**
 * Binds the order detail's address panel: consignee, contact and address; a tap changes it.
 */
public class IncludeOrderDetailAddressBindingImpl extends IncludeOrderDetailAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map is empty, so mapBindings finds only the tagged views.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeOrderDetailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the name-and-contact text and slot 2 the address text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeOrderDetailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each updateRegistration call in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; setViewModel and onFieldChange set the same bit.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.orderdetail.OrderDetailViewModel ViewModel) {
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
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.orderdetail.OrderDetailViewModel viewModel = this.viewModel;
        // Both the bit and a model are needed. With a null model nothing is registered or written,
        // so nothing is observed until a model is bound.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            updateRegistration(0, viewModel.address);
            updateRegistration(1, viewModel.addressVisible);
            // For example, consignee "A" and contact "B" give "A B", and a null address sets the
            // text to null. Only these two parts go through null2Length0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.address.get() == null ? null : StringUtils3.null2Length0(viewModel.address.get().getConsignee()) + " " + StringUtils3.null2Length0(viewModel.address.get().getContact()));
            // The parts are joined with no separator, so P, C, D and X give "PCDX". String
            // concatenation writes a null part as "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.address.get() == null ? null : viewModel.address.get().getProvinceName() + viewModel.address.get().getCityName() + viewModel.address.get().getDistrictName() + viewModel.address.get().getAddressDetail());
            ViewAdapter.isVisible(this.mboundView0, viewModel.addressVisible.get());
            // The same root view is shown or hidden by addressVisible and carries
            // chooseAddressCommand.
            ViewAdapter.onClickCommand(this.mboundView0, viewModel.chooseAddressCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
