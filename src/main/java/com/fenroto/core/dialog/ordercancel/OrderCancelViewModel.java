/*
 * Holds the state behind the order cancellation popup. Each reason string becomes an
 * OrderCancelItemViewModel tagged with ITEM_TYPE, which itemBinding maps to the item layout. Items
 * call handleItemSelection to keep exactly one reason selected. submitCommand runs
 * handleItemSumbit, which reports the chosen reason, or the typed text for "其他", through the
 * callback and then dismisses. cancelCommand dismisses without calling the callback.
 */
package com.fenroto.core.dialog.ordercancel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.BR;
import unnamed.ItemViewModel3;
import unnamed.OrderCancelCallback;
import unnamed.OrderCancelItemViewModel;
import unnamed.ToastUtils;

public class OrderCancelViewModel extends DialogViewModel {

    /**
     * Groups the one-shot UI signals that OrderCancelDialog observes.
     */
    public class Events {
        public SingleLiveEvent<Boolean> inputVisibility = new SingleLiveEvent<>();
    }

    public Events events = new Events();

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismiss();
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            handleItemSumbit();
        }
    });

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();

    /**
     * The same tag is applied in the constructor and checked in itemBinding. An item carrying any
     * other tag gets no layout set.
     */
    public final static String ITEM_TYPE = "Item";

    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            if (ITEM_TYPE.equals(item.<String>getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_ordercancel_item);
            }
        }
    });
    public OrderCancelCallback callback;

    public OrderCancelViewModel(@NonNull @NotNull BaseViewModel model, List<String> items, OrderCancelCallback callback) {
        super(model);
        this.callback = callback;

        // Items keep the order of the given list. An empty list leaves the popup with no reasons,
        // and submitting then reports null.
        for (int i = 0; i < items.size(); i++) {
            // Passing this lets each item call back into handleItemSelection when tapped.
            ItemViewModel3<BaseViewModel> item = new OrderCancelItemViewModel(model, items.get(i), this);
            item.multiItemType(ITEM_TYPE);
            this.items.add(item);
        }
    }

    /**
     * Enforces single selection by clearing every item except the one passed in and marking that
     * one selected. For example, tapping the second of three items leaves false, true, false.
     */
    public void handleItemSelection(OrderCancelItemViewModel mothedItem) {
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 item = items.get(i);
            if (item instanceof OrderCancelItemViewModel && item != mothedItem) {
                // 取消其他项目的选中状态
                ((OrderCancelItemViewModel) items.get(i)).selected.set(false);
            } else {
                // 选中当前项目
                ((OrderCancelItemViewModel) items.get(i)).selected.set(true);
            }
        }
        // Picking any fixed reason hides the free-text input. Picking "其他" leaves the visibility
        // as it was.
        if (!mothedItem.reason.get().equals("其他")){
            events.inputVisibility.setValue(false);
        }
    }

    /**
     * Scans in list order and acts on the first selected item only. When that item is "其他" with
     * empty custom text, it shows a toast and returns without dismissing, so the user can type a
     * reason.
     */
    public void handleItemSumbit() {
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 item = items.get(i);
            if (item instanceof OrderCancelItemViewModel) {
                OrderCancelItemViewModel cancelItem = (OrderCancelItemViewModel) items.get(i);
                if (cancelItem.selected.get()) {
                    if (cancelItem.reason.get().equals("其他")) {
                        if (TextUtils.isEmpty(cancelItem.customReason.get())) {
                            ToastUtils.showLong("取消原因不能为空");
                            return;
                        }else {
                            callback.itemSelected(((OrderCancelItemViewModel) items.get(i)).customReason.get());
                            dismiss();
                        }
                    }else {
                        callback.itemSelected(((OrderCancelItemViewModel) items.get(i)).reason.get());
                        dismiss();
                    }
                    // Returning here ensures the callback fires once, so the null fallback below
                    // never runs after a reason was reported.
                    return;
                }
            }
        }
        // Reached only when nothing is selected, in which case the caller receives null.
        callback.itemSelected(null);
        dismiss();
    }
}
