/*
 * Shows a bottom popup for picking an order cancellation reason. The constructor builds an
 * OrderCancelViewModel from the parent view model, the reason strings and the callback. onCreate
 * binds that view model to the inflated layout and subscribes to two signals. The finish event
 * dismisses the popup, and inputVisibility opens or closes the soft keyboard. The reason list, the
 * selection and the callback itself all live in the view model.
 */
package com.fenroto.core.dialog.ordercancel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogOrdercancelBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.module.framework.base.BaseViewModel;

import java.util.List;

import unnamed.Logger5;
import unnamed.OrderCancelCallback;

public class OrderCancelDialog extends BottomPopupView {

    private DialogOrdercancelBinding binding;
    public Context context;

    private OrderCancelViewModel viewModel;

    public OrderCancelDialog(@NonNull @NotNull Context context, BaseViewModel mainViewModel, List<String> items, OrderCancelCallback callback) {
        super(context);
        this.context = context;
        viewModel = new OrderCancelViewModel(mainViewModel, items, callback);
    }

    @Override
    protected View getInnerLayoutView() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // The root is returned for the popup to place, which is why it is not attached to
        // dragLayout here.
        binding = DialogOrdercancelBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must be set before observeEvents runs, so the layout's commands and list already
        // point at the same view model whose events are watched.
        binding.setViewModel(viewModel);
        observeEvents();
    }

    @Override
    protected void handleDismiss() {
        super.handleDismiss();
    }

    protected void observeEvents() {
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void vo) {
                dismiss();
            }
        });
        // inputVisibility is a SingleLiveEvent, so each value posted by the view model drives at
        // most one keyboard change. The view model posts false whenever a reason other than the
        // free-text one is chosen.
        viewModel.events.inputVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger5.v("aBoolean:" + aBoolean);
                if (aBoolean){
                    // KeyboardUtils is given this popup rather than a single view, so it acts on
                    // whatever input inside the popup has focus.
                    KeyboardUtils.showSoftInput(OrderCancelDialog.this);
                }else {
                    KeyboardUtils.hideSoftInput(OrderCancelDialog.this);
                }
            }
        });
    }

    @Override
    protected void onPopupDismiss() {

    }

    @Override
    protected boolean isDismissible() {
        return true;
    }

}
