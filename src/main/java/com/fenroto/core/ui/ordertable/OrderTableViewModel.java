/*
 * Builds five OrderOperator pages, each tagged ORDER_LIST_TYPE so that itemBinding maps it to
 * item_order_table_page_item. It exposes items, itemBinding and pagerAdapter for the layout's
 * ViewPager. Pages reach the repository through getModel and register their subscriptions through
 * addSuperSubscribe. onDestroy has each OrderOperator removeCallBack before the base teardown.
 * orderedit shows a loading dialog while an address change is sent to the repository.
 */
package com.fenroto.core.ui.ordertable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.module.framework.base.BaseViewModel;
import com.module.framework.http.ResultEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AddressChangeEvent;
import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel2;
import unnamed.Logger5;
import unnamed.OrderOperator;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * Holds the five order-list pages shown as tabs. It updates an order's address when an
 * AddressChangeEvent arrives.
 */
public class OrderTableViewModel extends BaseViewModel<AppRepository> {
    public class Holder {

    }

    /**
     * This is the type key checked in onItemBind; an item with any other type gets no layout set.
     */
    public static final String ORDER_LIST_TYPE = "OrderList";

    public OrderTableViewModel.Holder holder = new OrderTableViewModel.Holder();

    /**
     * Pages are stored in insertion order, so the first OrderOperator added is at position 0.
     */
    public ObservableList<ItemViewModel2> items = new ObservableArrayList<>();

    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();

    public ItemBinding<ItemViewModel2> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel2>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel2 item) {
            // Only ORDER_LIST_TYPE items get a layout; every item the constructor adds carries
            // that type.
            if (item.getItemType().equals(ORDER_LIST_TYPE)) {
                itemBinding.set(BR.viewModel, R.layout.item_order_table_page_item);
            }

        }
    });

    public OrderTableViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

        // Each page takes this view model and its own label string. The type is set before the
        // page is added to items.
        ItemViewModel2<OrderTableViewModel> itemViewModel1 = new OrderOperator(this, "全部");
        itemViewModel1.multiItemType(ORDER_LIST_TYPE);
        items.add(itemViewModel1);

        ItemViewModel2<OrderTableViewModel> itemViewModel2 = new OrderOperator(this, "待付款");
        itemViewModel2.multiItemType(ORDER_LIST_TYPE);
        items.add(itemViewModel2);

        ItemViewModel2<OrderTableViewModel> itemViewModel3 = new OrderOperator(this, "待收货");
        itemViewModel3.multiItemType(ORDER_LIST_TYPE);
        items.add(itemViewModel3);

        ItemViewModel2<OrderTableViewModel> itemViewModel4 = new OrderOperator(this, "已完成");
        itemViewModel4.multiItemType(ORDER_LIST_TYPE);
        items.add(itemViewModel4);

        ItemViewModel2<OrderTableViewModel> itemViewModel5 = new OrderOperator(this, "已取消");
        itemViewModel5.multiItemType(ORDER_LIST_TYPE);
        items.add(itemViewModel5);

    }

    /**
     * Lets a page pass its subscription to this view model's addSubscription.
     */
    public void addSuperSubscribe(Disposable subscription){
        this.addSubscription(subscription);
    }

    /**
     * Gives pages the same repository instance this view model uses.
     */
    public AppRepository getModel(){
        return model;
    }

    @Override
    public void onDestroy() {
        try{
            // Each OrderOperator has its callback removed. Any exception is caught and printed so
            // that super.onDestroy below still runs.
            for(int i=0;i<items.size();i++){
                ItemViewModel2<OrderTableViewModel> item = items.get(i);
                if(item instanceof OrderOperator){
                    OrderOperator orderOperator = (OrderOperator) item;

                    orderOperator.removeCallBack();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Each AddressChangeEvent calls orderedit with that event's order id and address id.
        subscription = RxBus.getDefault().toObservable(AddressChangeEvent.class).subscribe(new Consumer<AddressChangeEvent>() {
            @Override
            public void accept(AddressChangeEvent event) throws Exception {
                Logger5.v("更换address");

                // The address id is read from the event's address entity, not from the event
                // itself.
                orderedit(event.getOrderId(), event.getAddressInfoEntity().getAddressId());
            }
        });

        DisposableManager.add(subscription);

    }

    @Override
    public void removeRxBus() {
        // The subscription is taken out of DisposableManager before the base class removal runs.
        DisposableManager.remove(subscription);
        super.removeRxBus();
    }

    /**
     * Set in registerRxBus and read in removeRxBus.
     */
    public Disposable subscription;

    public void orderedit(String id, String addressId) {
        AppRepository dataRepository = model;
        // addSubscription keeps the request's disposable with this view model. The schedulers
        // transformer is applied first, then the exception transformer.
        addSubscription(dataRepository.orderedit(id, addressId)

                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog appears when the request is subscribed to, before any
                        // result arrives.
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        // The dialog is dismissed for every result. The success toast appears only
                        // when isOk is true; otherwise nothing is shown.
                        dismissDialog();
                        if (result.isOk()) {
                            ToastUtils.showLong("修改地址成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are printed, the dialog closed and a message is shown.
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showLong("修改地址失败");
                    }
                }));
    }
}
