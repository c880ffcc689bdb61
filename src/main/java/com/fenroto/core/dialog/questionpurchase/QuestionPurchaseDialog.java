/*
 * Shows a bottom popup for a purchase whose data-bound layout is driven by a
 * QuestionPurchaseViewModel2 built from the amount and the purchase callback. Inflation stores the
 * binding, then onCreate binds the view model and subscribes to its finish event. Back presses are
 * consumed, so the popup closes when the view model signals finish.
 */
package com.fenroto.core.dialog.questionpurchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogQuestionpurchaseBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.module.framework.base.BaseViewModel;

import unnamed.PurchaseCallback;
import unnamed.QuestionPurchaseViewModel2;

public class QuestionPurchaseDialog extends BottomPopupView {

    public Context context;
    private DialogQuestionpurchaseBinding binding;
    private QuestionPurchaseViewModel2 viewModel;


    public QuestionPurchaseDialog(@NonNull @NotNull Context context,
                                  BaseViewModel baseViewModel, double amount,
                                  PurchaseCallback purchaseCallback) {
        super(context);
        this.context = context;
        // The amount and callback go only to the view model, and the dialog itself never calls the
        // callback.
        viewModel = new QuestionPurchaseViewModel2(baseViewModel, amount, purchaseCallback);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The binding kept here is required by onCreate.
        binding = DialogQuestionpurchaseBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    /**
     * Does nothing on dismissal and does not call the superclass version.
     */
    @Override
    protected void onDismiss() {

    }

    @Override
    protected boolean onBackPressed() {
        // Returns true without dismissing, so back leaves the purchase popup open.
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        observeFinishEvent();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    protected void observeFinishEvent() {
        // Dismisses when the view model posts its finish event, observed with the popup as
        // lifecycle owner.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void parameter) {
                dismiss();
            }
        });
    }


}
