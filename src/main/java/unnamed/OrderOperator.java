/*
 * One order list tab: the constructor turns the tab title into a status code, subscribes to
 * OrderTabEvent and loads page one. requestPage fetches ten orders per page from userorderlist,
 * maps each order to a row view model chosen by product type, and ends the view's refresh or
 * load-more through uc's events. Cancelling is a chain of two calls: ordercancellist fetches and
 * sorts reasons and opens a dialog, and the picked reason goes to ordercancel, whose success posts
 * an OrderTabEvent that reloads every subscribed tab. removeCallBack releases the rows' countdowns
 * and the subscription.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.dialog.ordercancel.OrderCancelDialog;
import com.fenroto.core.entity.OrdeCancelEntity;
import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;
import com.lxj.xpopup.XPopup;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One tab of my orders: pages userorderlist for the tab's status, cancels an unpaid order with a
 * reason, and reloads on OrderTabEvent.
 */
public class OrderOperator extends ItemViewModel2<OrderTableViewModel> {
    /**
     * Sent with every list request; with 23 orders in total, pages 1, 2 and 3 are fetched and the
     * third brings 3 rows.
     */
    private static final int pageSize = 10;

    public ObservableList<ItemViewModel3> observableList = new ObservableArrayList<>();
    // a row's item type is its layout
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // The cast needs each row to carry an Integer item type; row() sets one on every row
            // it builds.
            itemBinding.set(BR.viewModel, (Integer) item.getItemType());
        }
    });
    /**
     * True once at least one order is loaded; recomputed after each successful page.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(false);
    public UiChangeObservable uc = new UiChangeObservable();

    public class UiChangeObservable {
        /**
         * Set after each refresh request ends, whether the reply was ok, not ok or an error.
         */
        public SingleLiveEvent<Boolean> finishRefreshEvent = new SingleLiveEvent<>();
        /**
         * Set after each load-more request ends, and at once when there is nothing more to load.
         */
        public SingleLiveEvent<Boolean> finishLoadMoreEvent = new SingleLiveEvent<>();
    }

    /**
     * Code of the Enums.OrderType whose description is the tab title; sent with every list
     * request.
     */
    private final String status;
    /**
     * Next page for load-more; starts at 1 and moves only after an ok reply that leaves more rows.
     */
    private int pageNum = 1;
    /**
     * Rows added since the last successful refresh, compared with the server's total.
     */
    private int loadedCount;
    /**
     * Becomes false once loadedCount reaches the total or the total is absent; refresh sets it
     * true again.
     */
    private boolean hasMore = true;
    private final Disposable tabSubscription;

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refresh();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With nothing left, load-more ends at once and no request is made.
            if (!hasMore) {
                uc.finishLoadMoreEvent.setValue(true);
                return;
            }
            requestPage(false);
        }
    });

    public OrderOperator(@NonNull OrderTableViewModel viewModel, String title) {
        super(viewModel, title);
        // The title must match an Enums.OrderType description, since the code is read straight
        // from the lookup result.
        status = Enums.OrderType.getEnumByDesc(title).getCode();
        // The event's tab is not read; any OrderTabEvent reloads this tab.
        tabSubscription = RxBus.getDefault().toObservable(OrderTabEvent.class)
                .subscribe(new Consumer<OrderTabEvent>() {
                    @Override
                    public void accept(OrderTabEvent event) throws Exception {
                        refresh();
                    }
                });
        // The first load starts here, so the list fills without a call from the view.
        refresh();
    }

    public void refresh() {
        // pageNum is left as it is; requestPage asks for page 1 on a refresh, and only an ok reply
        // moves pageNum.
        hasMore = true;
        requestPage(true);
    }

    /**
     * Stops the rows' countdowns and the tab subscription.
     */
    public void removeCallBack() {
        stopTimers();
        tabSubscription.dispose();
    }

    /**
     * Rows are checked by type because the list holds ItemViewModel3; each row built by row() is
     * an OrderTableItemViewModel, so each one's countdown stops.
     */
    private void stopTimers() {
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i) instanceof OrderTableItemViewModel) {
                ((OrderTableItemViewModel) observableList.get(i)).removeCallBack();
            }
        }
    }

    private void requestPage(final boolean refresh) {
        // A refresh asks for page 1; a load-more asks for pageNum, e.g. 2 after the first page of
        // a 23-order list.
        final int requestedPage = refresh ? 1 : pageNum;
        viewModel.addSuperSubscribe(viewModel.getModel().userorderlist(pageSize, requestedPage, status)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<OrderListEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<OrderListEntity>> entity) throws Exception {
                        if (entity.isOk()) {
                            // Old rows are dropped only after an ok reply, and their timers stop
                            // first; a failed refresh keeps the old rows on screen.
                            if (refresh) {
                                stopTimers();
                                observableList.clear();
                                loadedCount = 0;
                            }
                            List<OrderListEntity> rows = entity.getRows();
                            // A null rows list adds nothing, but hasData and hasMore are still
                            // recomputed.
                            if (rows != null) {
                                for (int i = 0; i < rows.size(); i++) {
                                    observableList.add(row(rows.get(i)));
                                    loadedCount++;
                                }
                            }
                            hasData.set(loadedCount > 0);
                            Integer total = entity.getTotal();
                            // With a total of 23: page 1 gives loadedCount 10, so pageNum becomes
                            // 2; page 2 gives 20, so pageNum becomes 3; page 3 gives 23 ≥ 23 and
                            // hasMore turns false. A null total also ends paging after this page.
                            if (total == null || loadedCount >= total) {
                                hasMore = false;
                            } else {
                                // Derived from the page actually asked for rather than
                                // incremented, so a successful refresh sets it back to 2.
                                pageNum = requestedPage + 1;
                            }
                        }
                        // Runs for ok and not-ok replies alike, so each request sets one of the
                        // two events.
                        if (refresh) {
                            uc.finishRefreshEvent.setValue(true);
                        } else {
                            uc.finishLoadMoreEvent.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is only printed; the list, the counters and pageNum stay as
                        // they were.
                        throwable.printStackTrace();
                        if (refresh) {
                            uc.finishRefreshEvent.setValue(true);
                        } else {
                            uc.finishLoadMoreEvent.setValue(true);
                        }
                    }
                }));
    }

    /**
     * The row for an order's product type (order detail codes: 1 course, courseMode 2 one-to-one,
     * 2 question bank, 4 book, 6 combo); other orders show as course rows.
     */
    private OrderTableItemViewModel row(OrderListEntity order) {
        // Without a detail, productType is null and the order gets the plain course row.
        OrderListEntity.DetailDTO detail = order.getDetail();
        String productType = detail == null ? null : detail.getProductType();
        OrderTableItemViewModel row;
        // Types are tested in the order 4, 2, 6, then 1 with courseMode 2; course mode is read
        // without a null check because "1" can only come from a non-null detail. A course in
        // another mode, or any other type, gets the plain row. Each branch sets the row's item
        // type to its layout, which itemBinding reads.
        if ("4".equals(productType)) {
            row = new OrderTableBookViewModel(viewModel, order, this);
            row.multiItemType(R.layout.item_page_ordertable_book_item);
        } else if ("2".equals(productType)) {
            row = new OrderViewModel(viewModel, order, this);
            row.multiItemType(R.layout.item_page_ordertable_question_item);
        } else if ("6".equals(productType)) {
            row = new OrderTableComboViewModel(viewModel, order, this);
            row.multiItemType(R.layout.item_page_ordertable_combo_item);
        } else if ("1".equals(productType) && "2".equals(detail.getCourseMode())) {
            row = new OrderTableOneToOneViewModel(viewModel, order, this);
            row.multiItemType(R.layout.item_page_ordertable_one_to_one_item);
        } else {
            row = new OrderTableItemViewModel(viewModel, order, this);
            row.multiItemType(R.layout.item_page_ordertable_item);
        }
        return row;
    }

    /**
     * Loads the cancel reasons and shows them; the picked reason cancels orderId.
     */
    public void ordercancellist(Integer pageSize, Integer pageNum, String moduleId, String goodsId, String terminalType, final String orderId) {
        // The first five arguments go to the reason request; orderId is only captured for the
        // dialog's callback.
        viewModel.addSuperSubscribe(viewModel.getModel().ordercancellist(pageSize, pageNum, moduleId, goodsId, terminalType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<OrdeCancelEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<OrdeCancelEntity>> entity) throws Exception {
                        // A not-ok reply ends here with no dialog and no message.
                        if (!entity.isOk()) {
                            return;
                        }
                        // Reasons are sorted by their sort value, lowest first, and reduced to
                        // their text; the dialog lists them in that order.
                        List<String> reasons = Stream.of(entity.getRows()).sortBy(bean -> bean.getSort()).map(item -> item.getContent()).collect(Collectors.toList());
                        Activity activity = AppManager.getAppManager().currentActivity();
                        // The dialog needs a live activity; with none, or one that is finishing,
                        // the fetched reasons are dropped and no dialog appears.
                        if (activity != null && !activity.isFinishing()) {
                            new XPopup.Builder(activity)
                                    .isViewMode(true)
                                    .moveUpToKeyboard(true)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new OrderCancelDialog(activity, (BaseViewModel) viewModel, reasons, new OrderCancelCallback() {
                                        @Override
                                        public void itemSelected(String text) {
                                            // The picked text is sent as the reason unchanged,
                                            // null included.
                                            ordercancel(orderId, text);
                                        }
                                    }))
                                    .show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void ordercancel(String orderId, String reason) {
        viewModel.addSuperSubscribe(viewModel.getModel().ordercancel(orderId, reason)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> entity) throws Exception {
                        if (entity.isOk()) {
                            // Posting reloads every OrderOperator subscribed to OrderTabEvent,
                            // this one included.
                            RxBus.getDefault().post(new OrderTabEvent("全部"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed cancel is only printed; no event is posted, so the lists stay
                        // as they were.
                        throwable.printStackTrace();
                    }
                }));
    }
}
