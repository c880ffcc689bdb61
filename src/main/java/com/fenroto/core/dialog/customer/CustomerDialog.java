/*
 * Center dialog for customer service contact, built from a CustomerEntity. A
 * CustomerServiceDialogViewModel wraps the caller's view model and the entity. The dialog inflates
 * its data-binding layout, attaches the view model in onCreate and closes when the view model's
 * finish event fires.
 */
package com.fenroto.core.dialog.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogCustomerBinding;
import com.fenroto.core.dialog.CenterPopupView;
import com.fenroto.core.entity.CustomerEntity;
import com.module.framework.base.BaseViewModel;

import unnamed.CustomerServiceDialogViewModel;

/**
 * Description：定制化客服1
 */
public class CustomerDialog extends CenterPopupView {

    private DialogCustomerBinding binding;
    public Context context;
    private CustomerServiceDialogViewModel viewModel;

    public CustomerDialog(@NonNull @NotNull Context context, BaseViewModel baseViewModel, CustomerEntity customerEntity) {
        super(context);
        this.context = context;
        // The same view model type also backs CustomerDialog2, so the two dialogs differ only in
        // the layout they inflate.
        viewModel = new CustomerServiceDialogViewModel(baseViewModel, customerEntity);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogCustomerBinding.inflate(inflater, dragLayout, false);
        // The root is returned unattached for the base class to place; binding stays set for
        // onCreate to use.
        return binding.getRoot();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        observeFinish();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    protected void observeFinish() {
        // Dismisses on every finish event; onBackPressed here only returns true and never calls
        // dismiss.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        return true;
    }

    @Override
    protected void doAfterShow() {
    }

}
