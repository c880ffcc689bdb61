/*
 * Alternative customer service center dialog, driven by the same CustomerServiceDialogViewModel as
 * CustomerDialog and differing from it only in the binding class it inflates. The view model is
 * created in the constructor and attached to the binding in onCreate. Its finish event dismisses
 * the dialog.
 */
package com.fenroto.core.dialog.customer2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogCustomer2Binding;
import com.fenroto.core.dialog.CenterPopupView;
import com.fenroto.core.entity.CustomerEntity;
import com.module.framework.base.BaseViewModel;

import unnamed.CustomerServiceDialogViewModel;

public class CustomerDialog2 extends CenterPopupView {

    private DialogCustomer2Binding binding;
    public Context context;
    private CustomerServiceDialogViewModel viewModel;

    public CustomerDialog2(@NonNull @NotNull Context context, BaseViewModel baseViewModel, CustomerEntity customerEntity) {
        super(context);
        this.context = context;
        viewModel = new CustomerServiceDialogViewModel(baseViewModel, customerEntity);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs before onCreate, which depends on binding being non-null when it calls
        // setViewModel.
        binding = DialogCustomer2Binding.inflate(inflater, dragLayout, false);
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
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        // Returns true without calling dismiss; from this class, only the view model's finish
        // event closes the dialog.
        return true;
    }

    @Override
    protected void doAfterShow() {
    }

}
