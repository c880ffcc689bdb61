/*
 * Backs the address list screen. It loads the user's addresses from the repository into an
 * observable list that data binding renders, and it handles deleting, fetching one address to
 * edit, a short save, and picking an address for an order. Each request goes through the same
 * scheduler and exception transformers and is registered with addDisposable. A successful delete
 * or save, and any AddressRefreshEvent on RxBus, reload the whole list. Each row holds two flags:
 * checkField marks the chosen address and longField marks a long-pressed row. A tap while any row
 * is long-pressed only clears those marks.
 */
package com.fenroto.core.ui.addresstable;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AddressChangeEvent;
import unnamed.AddressItemViewModel;
import unnamed.AddressRefreshEvent;
import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import unnamed.DialogClickListener;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.Logger5;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;
import com.annimon.stream.Stream;
import unnamed.Router;

public class AddressTableViewModel extends
        BaseViewModel<AppRepository>
{
    /**
     * Set by the activity from the route. When false, a tap with no long-pressed row is ignored.
     */
    public ObservableBoolean choosable = new ObservableBoolean(false);

    public class Placeholder
    {

    }

    public final ObservableField<User> user = new ObservableField<>();

    public final ObservableField<String> orderId = new ObservableField<>();
    public final ObservableField<String> addressId = new ObservableField<>();

    public Placeholder placeholder = new Placeholder();

    public AddressTableViewModel(@NonNull Application application, AppRepository model)
    {
        super(application, model);

        // The user is read once at construction. useraddresssave later takes the user id from this
        // field.
        user.set(model.getUser());
    }

    @Override
    public void registerRxBus()
    {
        super.registerRxBus();
        // Every AddressRefreshEvent re-queries the full list. The Disposable is kept in
        // busSubscription so removeRxBus can hand the same object to DisposableManager.
        busSubscription = RxBus.getDefault().toObservable(AddressRefreshEvent.class)
                .subscribe(new Consumer<AddressRefreshEvent>()
                {
                    @Override
                    public void accept(AddressRefreshEvent o) throws Exception
                    {
                        addressinfo();
                    }
                });
        //将订阅者加入管理站
        DisposableManager.add(busSubscription);
    }

    @Override
    public void removeRxBus()
    {
        super.removeRxBus();
        // busSubscription is null until registerRxBus has run.
        DisposableManager.remove(busSubscription);
    }

    public void addSuperSubscribe(Disposable subscription)
    {
        // Lets callers outside this class register a subscription through addDisposable.
        addDisposable(subscription);
    }

    public Disposable busSubscription;

    //跳转到添加地址页面
    public BindingCommand addAddressCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            Router.getInstance().path("/address/AddressAddActivity").navigation();
        }
    });

    /**
     * addressinfo tags every row with this type, and onItemBind matches it to choose the row
     * layout.
     */
    public static final String ITEM_TYPE = "Item";
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(
            new OnItemBind<ItemViewModel3>()
            {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item)
                {
                    if (ITEM_TYPE.equals(item.getItemType()))
                    {
                        // Binds matching rows to item_address_table_item, with the row exposed as
                        // the layout's viewModel variable.
                        itemBinding.set(BR.viewModel, R.layout.item_address_table_item);
                    }
                }
            }
    );

    public void addressinfo()
    {
        // List loads show no loading dialog, since the doOnSubscribe body is empty, unlike the
        // delete, fetch and save requests below.
        addDisposable(model.addressinfo()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable) throws Exception
                    {

                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<AddressInfoEntity>>>()
                {
                    @Override
                    public void accept(ResultEntity<Void, List<AddressInfoEntity>> entity) throws Exception
                    {
                        Logger5.v(entity.toString());
                        // A response that is not ok, or an ok one with null rows, leaves the
                        // current list as it was. Only a non-null row list replaces it.
                        if (entity.isOk())
                        {
                            List<AddressInfoEntity> addressinfoList = entity.getRows();
                            if (addressinfoList != null)
                            {
                                // Clearing first makes a reload replace the rows instead of
                                // appending a second copy.
                                items.clear();
                                // The id is read once before the loop, and the row whose id equals
                                // it starts checked. Example: with addressId "A2" and rows A1, A2,
                                // A3, only the second row is checked. A null or empty id checks
                                // none.
                                String addressId = AddressTableViewModel.this.addressId.get();
                                for (int i = 0; i < addressinfoList.size(); i++)
                                {
                                    AddressItemViewModel item = new AddressItemViewModel(AddressTableViewModel.this, addressinfoList.get(i));
                                    item.multiItemType(ITEM_TYPE);
                                    if(!TextUtils.isEmpty(addressId) && addressId.equals(addressinfoList.get(i).getAddressId())){
                                        item.checkField.set(true);
                                    }
                                    items.add(item);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        // Failures are only printed, so the list keeps its previous rows.
                        throwable.printStackTrace();
                    }
                }));
    }

    public void useraddressdelete(String addressId)
    {
        // A loading dialog appears on subscribe and is dismissed on both the success and error
        // paths. A successful delete reloads the whole list from the server instead of removing
        // the row locally.
        addDisposable(model.useraddressdelete(addressId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable) throws Exception
                    {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>()
                {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> entity) throws Exception
                    {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        if (entity.isOk())
                        {
                            addressinfo();
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public void useraddress(String addressId)
    {
        // Fetches one address by id. Only when the response is ok does it open the edit screen,
        // with the returned entity as the "addressInfo" parcelable.
        addDisposable(model.useraddress(addressId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable) throws Exception
                    {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<AddressInfoEntity, Void>>()
                {
                    @Override
                    public void accept(ResultEntity<AddressInfoEntity, Void> entity) throws Exception
                    {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        if (entity.isOk())
                        {
                            Router.getInstance().path("/address/AddressEditActivity")
                                    .withParcelable("addressInfo", entity.getData())
                                    .navigation();
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public void useraddresssave(String name, String phone, String defaultFlag)
    {
        // Sends only name, phone and default flag with the current user's id. The six other
        // arguments are null. On success the list is reloaded.
        addDisposable(model.useraddresssave(name, user.get().getUserId(), phone, null, null, null, null, null, null, defaultFlag)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(Disposable disposable) throws Exception
                    {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>()
                {
                    @Override
                    public void accept(ResultEntity<String, Void> entity) throws Exception
                    {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        if (entity.isOk())
                        {
                            addressinfo();
                        }
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public void dialogdelete(String addressId)
    {
        // If the factory returns null, no dialog is shown and nothing is deleted.
        SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
        if(dialog != null){
            SpeedDialog speedDialog = dialog
                    .setMessage("确认删除当前地址？")
                    .setSureText("确认")
                    .setCancelText("取消")
                    .setSureClickListener(new DialogClickListener() {
                        @Override
                        public void onClick(Dialog view) {
                            useraddressdelete(addressId);
                        }
                    });
            speedDialog.show();
        }
    }

    public void updateItem(AddressItemViewModel item)
    {
        // Counts rows whose long-press flag is set. The cast expects every row to be an
        // AddressItemViewModel, which holds for rows built by addressinfo.
        long countLong = Stream.of(items).map(entry -> (AddressItemViewModel) entry).filter(addressItem -> addressItem.longField.get()).count();
        Logger5.v("count:"+countLong);
        // A tap while any row is long-pressed only clears those flags. Example: one row
        // long-pressed, then any row is tapped; the count is 1, the flags are cleared, nothing is
        // selected and the screen stays open.
        if(countLong > 0){
            updateItemLongCancel();
        }else{
            // With nothing long-pressed and choosable false, the tap changes nothing.
            if(!choosable.get())
                return;
            //通知地址页面更新数据
            for (int i = 0; i < items.size(); i++)
            {
                ((AddressItemViewModel) items.get(i)).checkField.set(false);
            }

            Logger5.v("updateItem");
            item.checkField.set(true);

            // Posts the chosen address with the orderId given to this screen so the receiver can
            // tie it to that order. Then finish is called, so the post must come first.
            RxBus.getDefault().post(new AddressChangeEvent(item.addressField.get(), orderId.get()));

            finish();
        }

    }

    /**
     * Called on ACTION_UP from the list's touch listener and from updateItem. Clears the
     * long-press flag on every row.
     */
    public void updateItemLongCancel()
    {
        for (int i = 0; i < items.size(); i++)
        {
            ((AddressItemViewModel) items.get(i)).longField.set(false);
        }
    }

    public void updateItemLongPress(AddressItemViewModel item)
    {
        // Clearing every row first keeps at most one row in the long-press state.
        for (int i = 0; i < items.size(); i++)
        {
            ((AddressItemViewModel) items.get(i)).longField.set(false);
        }

        item.longField.set(true);
    }

    /**
     * Gives callers outside the class access to the repository.
     */
    public AppRepository getModel(){
        return model;
    }
}
