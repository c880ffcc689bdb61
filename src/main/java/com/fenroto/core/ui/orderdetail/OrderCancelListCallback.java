/*
 * Handles the cancel-reason list response. It closes the loading dialog and, on an ok result,
 * shows a popup dialog on the current activity that lists the reason texts. The reason picked
 * there reaches CancelItemSelectListener, which reads this object's viewModel and orderId to
 * cancel the order.
 */
package com.fenroto.core.ui.orderdetail;

import android.app.Activity;

import com.fenroto.core.dialog.ordercancel.OrderCancelDialog;
import com.fenroto.core.entity.OrdeCancelEntity;
import com.module.framework.http.ResultEntity;

import java.util.List;

import unnamed.AppManager;
import com.annimon.stream.Collectors;
import io.reactivex.functions.Consumer;
import unnamed.Logger5;
import com.lxj.xpopup.XPopup;
import com.annimon.stream.Stream;

class OrderCancelListCallback implements Consumer<ResultEntity<Void, List<OrdeCancelEntity>>> {
    final OrderDetailViewModel viewModel;
    final String orderId;

    OrderCancelListCallback(OrderDetailViewModel viewModel, String orderId) {
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public void accept(ResultEntity<Void, List<OrdeCancelEntity>> voidListResultEntity) throws Exception {
        Logger5.v(voidListResultEntity.toString());
        viewModel.dismissDialog();
        if (voidListResultEntity.isOk()) {
            // Reasons are sorted by their sort value, lowest first, and only the content strings
            // go to the dialog; for example, rows with sort values 2 and 1 show the sort-1 reason
            // on top.
            List<String> list = Stream.of(voidListResultEntity.getRows()).sortBy(bean -> bean.getSort()).map(item -> item.getContent()).collect(Collectors.toList());
            Activity activity = AppManager.getAppManager().currentActivity();
            // No popup is built when there is no current activity or it is finishing, so in that
            // case the reason list is dropped.
            if (activity != null && !activity.isFinishing()) {
                new XPopup.Builder(activity)
                        .isViewMode(true)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new OrderCancelDialog(activity, viewModel, list, new CancelItemSelectListener(this)))
                        .show();
            }

        }
    }
}
