/*
 * Forwards the reason picked in the cancel dialog: it logs the text, then cancels the list
 * callback's order through that callback's view model, with the text as the remark.
 */
package com.fenroto.core.ui.orderdetail;

import unnamed.Logger5;
import unnamed.OrderCancelCallback;

class CancelItemSelectListener implements OrderCancelCallback {
    final OrderCancelListCallback callback;

    CancelItemSelectListener(OrderCancelListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void itemSelected(String text) {
        Logger5.v(text);
        callback.viewModel.ordercancel(callback.orderId, text);
    }
}
