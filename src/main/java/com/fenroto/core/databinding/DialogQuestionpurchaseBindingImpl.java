/*
 * Concrete binding for the purchase dialog: it caches six mapped views and, on rebind, wires four
 * click commands and writes a price label built from the view model's observable price. A
 * three-bit mask records what changed: 0x2 comes from setViewModel, 0x1 from the observed price
 * field and 0x4 from invalidateAll. executeBindings takes and clears the mask and re-registers
 * viewModel.price as local field 0. It applies the click bindings only for a model change or a
 * full rebind, but refreshes the label on any change.
 */
package com.fenroto.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.QuestionPurchaseViewModel2;

public class DialogQuestionpurchaseBindingImpl extends DialogQuestionpurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView payTextView;
    @NonNull
    private final TextView priceValueTextView;
    @NonNull
    private final TextView priceTextView;
    @NonNull
    private final Button button;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogQuestionpurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: mapBindings places the root layout, the image view, the pay text, the price
        // value text, the price text and the button at the indexes 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    private DialogQuestionpurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, which here is only viewModel.price.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (Button) bindings[5];
        this.button.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.payTextView = (TextView) bindings[2];
        this.payTextView.setTag(null);
        this.priceTextView = (TextView) bindings[4];
        this.priceTextView.setTag(null);
        this.priceValueTextView = (TextView) bindings[3];
        this.priceValueTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId , @Nullable Object variable )  {
        boolean variableSet = true;
    
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((QuestionPurchaseViewModel2) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionPurchaseViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 selects the click commands (mask 0x6) and the price label (mask 0x7), so setting
            // a new model refreshes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
	    synchronized(this) {
	            // A plain assignment, because 0x4 lies inside every mask executeBindings tests and
	            // so forces a full pass.
	            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableDouble that executeBindings registers as
                // viewModel.price.
                return onChangeViewModelPrice((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrice(androidx.databinding.ObservableDouble item, int userFieldId)  {
        // A price change reported as BR._all sets 0x1, and of the bound views only the label
        // update reads that bit.
        if (userFieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a change that arrives mid-pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    
        java.lang.String viewModelPriceViewModelPriceGet = null;

        QuestionPurchaseViewModel2 viewModel = this.viewModel;
        com.module.framework.binding.command.BindingCommand priceCommand = null;
        // Stays 0.0 when there is no model or no price field, so the label still renders with 0.0.
        double viewModelPrice = 0.0;
        com.module.framework.binding.command.BindingCommand payCommand = null;
        com.module.framework.binding.command.BindingCommand closeCommand = null;
        androidx.databinding.ObservableDouble viewModelPrice_field = null;

        if ((dirtyFlags & 0x7L) != 0) {
        
                // Commands are read only for a model change or a full rebind. On a price-only
                // change (0x1) they stay null, but the click block is skipped then too.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.priceCommand
                    priceCommand = viewModel.priceCommand;
                    // read viewModel.payCommand
                    payCommand = viewModel.payCommand;
                    // read viewModel.closeCommand
                    closeCommand = viewModel.closeCommand;
                }
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice_field = viewModel.price;
                }
            // Registering even a null field removes the listener from an earlier model's price.
            updateRegistration(0, viewModelPrice_field);

                if (viewModelPrice_field != null) {
                        // read viewModel.price.get()
                        viewModelPrice = viewModelPrice_field.get();
                }
                            // String.valueOf on a double gives forms such as 12.5 or 12.0, not a
                            // fixed two-decimal amount. For a price of 12.5 the label is the
                            // prefix literal, then 12.5, then the suffix literal.
                            viewModelPriceViewModelPriceGet =  java.lang.String.valueOf(viewModelPrice);
                            // read ("售价：" + viewModel.price.get())
                            viewModelPriceViewModelPriceGet = "售价：" + viewModelPriceViewModelPriceGet;
                            // read (("售价：" + viewModel.price.get()) + "元")
                            viewModelPriceViewModelPriceGet = viewModelPriceViewModelPriceGet + "元";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button and the image view both take closeCommand, so either view runs that same
            // command.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, closeCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, closeCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.payTextView, payCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.priceTextView, priceCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so a change to the price alone updates only this text view.
            this.priceValueTextView.setText(viewModelPriceViewModelPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
