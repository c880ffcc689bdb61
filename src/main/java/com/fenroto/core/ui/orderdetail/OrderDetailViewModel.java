/*
 * Drives the order detail screen through observable fields and binding commands. orderdetail
 * fetches an order and, from its status, sets the icon, status text, pay-type label, combo courses
 * and address, and it starts a one-second payment countdown for DAIFUKUAN orders. Cancelling runs
 * ordercancellist, whose OrderCancelListCallback opens a reason dialog whose choice calls
 * ordercancel. Paying runs orderpayconfirm and sets the result on payConfirmHolder's event. Each
 * request shows a loading dialog on subscribe and dismisses it on result or error. Address changes
 * arrive over RxBus and are saved with orderedit in DAIFUKUAN or DAIFAHUO.
 */
package com.fenroto.core.ui.orderdetail;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.OrderDetailEntity;
import com.fenroto.core.entity.OrderPayConfirmEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.event.OrderEvent;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AddressChangeEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.AppUtils;
import unnamed.BR;
import unnamed.ComboCourseViewModel;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import unnamed.Logger5;
import io.reactivex.Observable;
import unnamed.OrderTabEvent;
import unnamed.RxBus;
import unnamed.RxTransformers;
import io.reactivex.schedulers.Schedulers;
import com.annimon.stream.Stream;
import unnamed.StringUtils3;
import unnamed.TimeFormatUtils;
import unnamed.ToastUtils;
import io.reactivex.functions.Action;
import unnamed.Router;

public class OrderDetailViewModel extends BaseViewModel<AppRepository> {
    /**
     * Set from outside this class. A Book value makes cancelOrderCommand look up its module id in
     * the cached biz list, and the value is forwarded to the result page after orderpaid succeeds.
     */
    public Enums.OrderPaymentType paymentType;

    /**
     * Holds the last successfully fetched order. The commands, orderpaid, orderpayconfirm and
     * startTimer all read it without a null check, so they expect orderdetail to have succeeded
     * first.
     */
    public ObservableField<OrderDetailEntity> orderDetail = new ObservableField<>();
    /**
     * Starts as OTHER and is replaced from the order's status code on each successful orderdetail;
     * the address-change handler reads it to decide whether to call orderedit.
     */
    public ObservableField<Enums.OrderType> orderType = new ObservableField<>(Enums.OrderType.OTHER);
    public ObservableField<Drawable> statusIcon = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    /**
     * Shows the placeholder until a detail with a non-empty payType arrives; an empty payType on a
     * later fetch leaves whatever text was set before.
     */
    public ObservableField<String> payTypeText = new ObservableField<>("——");
    public ObservableBoolean detailExpanded = new ObservableBoolean(false);

    /**
     * true sends channel "5" in orderpayconfirm and false sends "6"; it starts as true, so the
     * first channel is used unless the user toggles.
     */
    public ObservableBoolean payMethodSelected = new ObservableBoolean(true);

    public ObservableBoolean isAgree = new ObservableBoolean(false);
    /**
     * addressVisible and addressSelectable are set only when a physical order carries an address.
     * addressSelectable is set true only in the DAIFUKUAN and DAIFAHUO branches of orderdetail,
     * and false in every other branch.
     */
    public ObservableBoolean addressVisible = new ObservableBoolean(false);
    public ObservableBoolean addressSelectable = new ObservableBoolean(false);

    /**
     * Keeps the latest confirm result after the one-shot event has fired, so it can still be read
     * later.
     */
    public ObservableField<OrderPayConfirmEntity> payConfirmEntity = new ObservableField<>();
    public ObservableField<AddressInfoEntity> address = new ObservableField<>();
    /**
     * Turned on for product type "6" only, even when that combo has no item list to show.
     */
    public ObservableBoolean comboVisible = new ObservableBoolean(false);
    public ObservableList<ComboCourseViewModel> comboCourses = new ObservableArrayList<>();
    /**
     * Each ComboCourseViewModel is bound to the combo item layout through its viewModel binding
     * variable.
     */
    public ItemBinding<ComboCourseViewModel> comboItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_order_detail_combo_course);
    public OrderDetailViewModel.PayConfirmHolder payConfirmHolder = new OrderDetailViewModel.PayConfirmHolder();

    public BindingCommand toggleDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            detailExpanded.set(!detailExpanded.get());
        }
    });
    public BindingCommand togglePayMethodCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payMethodSelected.set(!payMethodSelected.get());
        }
    });
    public BindingCommand chooseAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While addressSelectable is false the tap does nothing, so orders outside the
            // editable states cannot open the picker.
            if (!addressSelectable.get()) {
                return;
            }
            // The address page gets choosable set, the current order id and the shown address id,
            // which is null when no address is set yet.
            AddressInfoEntity address = OrderDetailViewModel.this.address.get();
            Router.getInstance()
                    .path("/address/AddressTableActivity")
                    .withBoolean("choosable", true)
                    .withString("orderId", orderDetail.get().getOrderId())
                    .withString("addressId", address == null ? null : address.getAddressId())
                    .navigation();
        }
    });
    public BindingCommand copyLogisticsNoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both copy commands read orderDetail directly, so they depend on a detail having been
            // loaded.
            AppUtils.copyStr(orderDetail.get().getLogisticsNo());
        }
    });
    public BindingCommand copyOrderNoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUtils.copyStr(orderDetail.get().getOrderNo());
        }
    });
    public BindingCommand cancelOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Book orders take the module id from the cached biz named "考研". Other orders use the
            // detail's bizId. Both fall back to "1" when no id is found.
            if (paymentType == Enums.OrderPaymentType.Book) {
                // The first cached biz whose name equals the literal wins; when the cached list
                // has no match, biz is null and the module id falls back.
                BizEntity biz = Stream.of(AppPreferences.getInstance().bizlist()).filter(item -> item.getName().equals("考研")).findFirst().orElse(null);
                // Requests page 1 with a page size of 999 so the whole reason list arrives in one
                // response. goodsId is left empty and terminalType is "1"; the order id is only
                // kept for the callback.
                ordercancellist(999, 1, biz == null ? "1" : biz.getBizId(), "", "1", orderDetail.get().getOrderId());
            } else {
                // bizId is read from the order's detail part. Only a null id falls back to "1"; an
                // empty id is passed on as it is.
                ordercancellist(999, 1, orderDetail.get().getDetail().getBizId() == null ? "1" : orderDetail.get().getDetail().getBizId(), "", "1", orderDetail.get().getOrderId());
            }
        }
    });
    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Paying starts with the confirm request; its result goes out through payConfirmHolder
            // rather than straight to a payment call here.
            orderpayconfirm();
        }
    });

    /**
     * Rebuilds the combo list from an order detail. The flag and list are cleared first, so
     * refetching a non-combo order drops the courses of an earlier fetch. Only product type "6"
     * shows the section. Null items or items without a course are skipped, and a course missing
     * its id or name takes the item's refId or refName. Example: an item whose course id is empty
     * and whose refId is "c9" adds a course whose id becomes "c9".
     */
    private void bindComboCourses(OrderDetailEntity.DetailDTO detail) {
        comboVisible.set(false);
        comboCourses.clear();
        if (detail == null || !"6".equals(detail.getProductType())) {
            return;
        }
        comboVisible.set(true);
        if (detail.getComboSku() == null || detail.getComboSku().getItemList() == null) {
            return;
        }
        List<OrderDetailEntity.DetailDTO.ComboSkuItemDTO> itemList = detail.getComboSku().getItemList();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i) == null || itemList.get(i).getCourse() == null) {
                continue;
            }
            OrderDetailEntity.DetailDTO.ComboSkuCourseDTO itemCourse = itemList.get(i).getCourse();
            // This writes into the course object inside the fetched detail itself, so the entity
            // held in orderDetail sees the filled id and name as well.
            if (TextUtils.isEmpty(itemCourse.getCourseId()) && !TextUtils.isEmpty(itemList.get(i).getRefId())) {
                itemCourse.setCourseId(itemList.get(i).getRefId());
            }
            if (TextUtils.isEmpty(itemCourse.getCourseName()) && !TextUtils.isEmpty(itemList.get(i).getRefName())) {
                itemCourse.setCourseName(itemList.get(i).getRefName());
            }
            comboCourses.add(new ComboCourseViewModel(this, itemCourse));
        }
    }

    /**
     * Holds the event that orderpayconfirm sets with each ok confirm result; observers of
     * payConfirmEvent receive that entity.
     */
    public class PayConfirmHolder {
        public SingleLiveEvent<OrderPayConfirmEntity> payConfirmEvent = new SingleLiveEvent<>();
    }

    public OrderDetailViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * The running payment countdown, or null. orderdetail disposes it before handling each result
     * and onDestroy disposes it at the end, so a refetch or a destroyed screen does not leave an
     * old timer writing to statusText.
     */
    private Disposable countdownDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval from writing to statusText after the view model is gone.
        // Nulling the field makes the check in orderdetail skip it.
        try {
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
                countdownDisposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels an order with the chosen reason as its remark. On an ok result it posts an
     * OrderTabEvent with the tab label and then refetches the detail, so the screen shows the new
     * status. A non-ok result or an error only closes the loading dialog.
     */
    public void ordercancel(String orderId, String remark) {
        addSubscription(model.ordercancel(orderId, remark).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> jsonObjectVoid) throws Exception {
                        Logger5.v(jsonObjectVoid.toString());
                        dismissDialog();
                        if (jsonObjectVoid.isOk()) {
                            RxBus.getDefault().post(new OrderTabEvent("全部"));
                            orderdetail(orderId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * Loads the cancel reasons for a module. orderId is not sent with this request; it rides along
     * in OrderCancelListCallback, so the reason chosen later can cancel that order. An ok result
     * opens the reason dialog, and an error only closes the loading dialog.
     */
    public void ordercancellist(Integer pageSize, Integer pageNum, String moduleId, String goodsId, String terminalType, String orderId) {
        addSubscription(model.ordercancellist(pageSize, pageNum, moduleId, goodsId, terminalType).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new OrderCancelListCallback(this, orderId), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * Fetches one order and refills the screen state from it. On an ok result it sets the detail,
     * order type, pay-type label and combo list, then switches on the order type to set the status
     * icon and text and, for physical orders with an address, the shown address. Non-ok results
     * and errors leave the earlier fields as they were.
     */
    public void orderdetail(String orderId) {
        addSubscription(model.orderdetail(orderId).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderDetailEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderDetailEntity, Void> orderDetailEntityVoidResultEntity) throws Exception {
                        Logger5.v(orderDetailEntityVoidResultEntity.toString());
                        dismissDialog();

                        // The old countdown is stopped before the ok check, so even a failed or
                        // non-ok refetch ends the previous timer.
                        if (countdownDisposable != null) {
                            countdownDisposable.dispose();
                            countdownDisposable = null;
                        }

                        if (orderDetailEntityVoidResultEntity.isOk()) {
                            OrderDetailEntity data = orderDetailEntityVoidResultEntity.getData();
                            orderDetail.set(data);
                            // The switch below reads this field back, so the status code alone
                            // chooses the branch.
                            orderType.set(Enums.OrderType.getEnumByCode(data.getStatus()));
                            // Example: payType "3" shows the same label as "1" and "5"; "0" gets
                            // its own label, and "2" or any other non-empty code falls to the last
                            // label.
                            if (!StringUtils3.isEmpty(data.getPayType())) {
                                if (data.getPayType().equals("0")) {
                                    payTypeText.set("零元购");
                                } else if (data.getPayType().equals("1") || data.getPayType().equals("3") || data.getPayType().equals("5")) {
                                    payTypeText.set("微信支付");
                                } else {
                                    payTypeText.set("支付宝支付");
                                }
                            }
                            // Refills the combo list from this result's detail part, clearing any
                            // courses left from an earlier fetch.
                            bindComboCourses(data.getDetail());

                            // Every branch sets the status icon. statusText is set here except in
                            // YITUIKUAN, YIFUKUAN and default, which keep the earlier text, and in
                            // DAIFUKUAN, where startTimer writes it.
                            switch (orderType.get()) {
                                case YIWANCHENG:
                                    statusIcon.set(getApplication().getDrawable(R.drawable.od1));
                                    statusText.set("您已支付完成，点击课程即可查看详情");
                                    // Physical means the exact string "1"; any other value or null
                                    // skips the address. The address id comes from the order
                                    // itself and the other fields from its address part.
                                    if ("1".equals(data.getDetail().getPhysical())) {
                                        OrderDetailEntity.AddressDTO address = data.getAddress();
                                        if (address != null) {
                                            AddressInfoEntity addr = new AddressInfoEntity();
                                            addr.setAddressId(data.getAddressId());
                                            addr.setConsignee(address.getConsignee());
                                            addr.setContact(address.getContact());
                                            addr.setProvinceName(address.getProvinceName());
                                            addr.setCityName(address.getCityName());
                                            addr.setDistrictName(address.getDistrictName());
                                            addr.setAddressDetail(address.getAddressDetail());
                                            addr.setDefaultFlag(address.getDefaultFlag());
                                            OrderDetailViewModel.this.address.set(addr);
                                            addressVisible.set(true);
                                            // A completed order shows its address read-only, so
                                            // chooseAddressCommand does nothing.
                                            addressSelectable.set(false);
                                        }
                                    }
                                    break;
                                case YIGUANBI:
                                case YIQUXIAO:
                                    statusIcon.set(getApplication().getDrawable(R.drawable.od3));
                                    // Closed and cancelled orders share this branch; when the
                                    // order has no reason, a fixed word is shown after the prefix.
                                    statusText.set("原因：" + (data.getReason() == null ? "无" : data.getReason()));
                                    if ("1".equals(data.getDetail().getPhysical())) {
                                        OrderDetailEntity.AddressDTO address = data.getAddress();
                                        if (address != null) {
                                            AddressInfoEntity addr = new AddressInfoEntity();
                                            addr.setAddressId(data.getAddressId());
                                            addr.setConsignee(address.getConsignee());
                                            addr.setContact(address.getContact());
                                            addr.setProvinceName(address.getProvinceName());
                                            addr.setCityName(address.getCityName());
                                            addr.setDistrictName(address.getDistrictName());
                                            addr.setAddressDetail(address.getAddressDetail());
                                            addr.setDefaultFlag(address.getDefaultFlag());
                                            OrderDetailViewModel.this.address.set(addr);
                                            addressVisible.set(true);
                                            addressSelectable.set(false);
                                        }
                                    }
                                    break;
                                case YITUIKUAN:
                                    // 已退款
                                    statusIcon.set(getApplication().getDrawable(R.drawable.od4));
                                    if ("1".equals(data.getDetail().getPhysical())) {
                                        OrderDetailEntity.AddressDTO address = data.getAddress();
                                        if (address != null) {
                                            AddressInfoEntity addr = new AddressInfoEntity();
                                            addr.setAddressId(data.getAddressId());
                                            addr.setConsignee(address.getConsignee());
                                            addr.setContact(address.getContact());
                                            addr.setProvinceName(address.getProvinceName());
                                            addr.setCityName(address.getCityName());
                                            addr.setDistrictName(address.getDistrictName());
                                            addr.setAddressDetail(address.getAddressDetail());
                                            addr.setDefaultFlag(address.getDefaultFlag());
                                            OrderDetailViewModel.this.address.set(addr);
                                            addressVisible.set(true);
                                            addressSelectable.set(false);
                                        }
                                    }
                                    break;
                                case DAIFUKUAN:
                                    statusIcon.set(getApplication().getDrawable(R.drawable.od2));
                                    // startTimer reads paymentContDown from orderDetail, which was
                                    // set above, so this call has to stay after orderDetail.set.
                                    startTimer();
                                    boolean isPhysical = "1".equals(data.getDetail().getPhysical());
                                    if (isPhysical) {
                                        OrderDetailEntity.AddressDTO address = data.getAddress();
                                        if (address != null) {
                                            AddressInfoEntity addr = new AddressInfoEntity();
                                            addr.setAddressId(data.getAddressId());
                                            addr.setConsignee(address.getConsignee());
                                            addr.setContact(address.getContact());
                                            addr.setProvinceName(address.getProvinceName());
                                            addr.setCityName(address.getCityName());
                                            addr.setDistrictName(address.getDistrictName());
                                            addr.setAddressDetail(address.getAddressDetail());
                                            addr.setDefaultFlag(address.getDefaultFlag());
                                            OrderDetailViewModel.this.address.set(addr);
                                            addressVisible.set(true);
                                            // An unpaid order keeps its address editable; a new
                                            // address that later arrives over RxBus is then saved
                                            // with orderedit.
                                            addressSelectable.set(true);
                                        }
                                    }
                                    break;
                                case DAIFAHUO:
                                    // Only the logistics company is checked: null gives icon od5
                                    // and clears statusText, and any value gives icon od6 with the
                                    // shipped hint.
                                    if (data.getLogisticsCompany() == null) {
                                        statusIcon.set(getApplication().getDrawable(R.drawable.od5));
                                        statusText.set(null);
                                    } else {
                                        // 待收货->买家待收货，显示提示语
                                        statusIcon.set(getApplication().getDrawable(R.drawable.od6));
                                        statusText.set("买家已发货");
                                    }

                                    // 是否实体物品，不是的话不显示地址
                                    boolean isPhysical2 = "1".equals(data.getDetail().getPhysical());
                                    if (isPhysical2) {
                                        OrderDetailEntity.AddressDTO address = data.getAddress();
                                        if (address != null) {
                                            AddressInfoEntity addr = new AddressInfoEntity();
                                            addr.setAddressId(data.getAddressId());
                                            addr.setConsignee(address.getConsignee());
                                            addr.setContact(address.getContact());
                                            addr.setProvinceName(address.getProvinceName());
                                            addr.setCityName(address.getCityName());
                                            addr.setDistrictName(address.getDistrictName());
                                            addr.setAddressDetail(address.getAddressDetail());
                                            addr.setDefaultFlag(address.getDefaultFlag());
                                            OrderDetailViewModel.this.address.set(addr);
                                            addressVisible.set(true);
                                            // DAIFAHUO is the other state where the address stays
                                            // editable, which matches the state check in the RxBus
                                            // handler.
                                            addressSelectable.set(true);
                                        }
                                    }
                                    break;
                                case YIFUKUAN:
                                    // Uses the same icon as a DAIFAHUO order with no logistics
                                    // company, and its address is read-only.
                                    statusIcon.set(getApplication().getDrawable(R.drawable.od5));
                                    if ("1".equals(data.getDetail().getPhysical())) {
                                        OrderDetailEntity.AddressDTO address = data.getAddress();
                                        if (address != null) {
                                            AddressInfoEntity addr = new AddressInfoEntity();
                                            addr.setAddressId(data.getAddressId());
                                            addr.setConsignee(address.getConsignee());
                                            addr.setContact(address.getContact());
                                            addr.setProvinceName(address.getProvinceName());
                                            addr.setCityName(address.getCityName());
                                            addr.setDistrictName(address.getDistrictName());
                                            addr.setAddressDetail(address.getAddressDetail());
                                            addr.setDefaultFlag(address.getDefaultFlag());
                                            OrderDetailViewModel.this.address.set(addr);
                                            addressVisible.set(true);
                                            addressSelectable.set(false);
                                        }
                                    }
                                    break;
                                default:
                                    // Any order type not listed above gets the same icon as closed
                                    // or cancelled orders and a read-only address.
                                    statusIcon.set(getApplication().getDrawable(R.drawable.od3));
                                    if ("1".equals(data.getDetail().getPhysical())) {
                                        OrderDetailEntity.AddressDTO address = data.getAddress();
                                        if (address != null) {
                                            AddressInfoEntity addr = new AddressInfoEntity();
                                            addr.setAddressId(data.getAddressId());
                                            addr.setConsignee(address.getConsignee());
                                            addr.setContact(address.getContact());
                                            addr.setProvinceName(address.getProvinceName());
                                            addr.setCityName(address.getCityName());
                                            addr.setDistrictName(address.getDistrictName());
                                            addr.setAddressDetail(address.getAddressDetail());
                                            addr.setDefaultFlag(address.getDefaultFlag());
                                            OrderDetailViewModel.this.address.set(addr);
                                            addressVisible.set(true);
                                            addressSelectable.set(false);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * Saves a new address for an order. A success toast appears only for an ok result; a non-ok
     * result closes the dialog silently, and an error closes it and shows the failure toast. The
     * shown address has already been replaced by the RxBus handler, and nothing here restores it
     * when the save fails.
     */
    public void orderedit(String orderId, String addressId) {
        addSubscription(model.orderedit(orderId, addressId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> jsonObjectVoidResultEntity) throws Exception {
                        Logger5.v(jsonObjectVoidResultEntity.toString());
                        dismissDialog();

                        if (jsonObjectVoidResultEntity.isOk()) {
                            ToastUtils.showLong("修改地址成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showLong("修改地址失败");
                    }
                }));
    }

    /**
     * Checks whether an order has been paid. Only an ok result whose data is true counts. It posts
     * OrderEvent and OrderTabEvent, opens the result page with the payment type, and refetches the
     * detail of the order currently held in orderDetail rather than of the orderId argument.
     */
    public void orderpaid(String orderId) {
        addSubscription(model.orderpaid(orderId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<Boolean, Void>>() {
                    @Override
                    public void accept(ResultEntity<Boolean, Void> booleanVoidResultEntity) throws Exception {
                        Logger5.v(booleanVoidResultEntity.toString());
                        dismissDialog();

                        if (booleanVoidResultEntity.isOk() && booleanVoidResultEntity.getData()) {
                            RxBus.getDefault().post(new OrderEvent());
                            RxBus.getDefault().post(new OrderTabEvent("全部"));
                            Router.getInstance().path("/order/OrderResultActivity").withSerializable("orderPaymentType", paymentType).withString("title", "购买成功").navigation();
                            orderdetail(orderDetail.get().getOrderId());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * Requests payment details for the shown order over the channel picked by payMethodSelected.
     * An ok result is stored in payConfirmEntity and set on payConfirmHolder's event. Errors and
     * non-ok results only close the loading dialog.
     */
    public void orderpayconfirm() {
        // 微信：5；支付宝：6
        addSubscription(model.orderpayconfirm(orderDetail.get().getOrderId(), payMethodSelected.get() ? "5" : "6").compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderPayConfirmEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderPayConfirmEntity, Void> confirmOrderVoidResultEntity) throws Exception {
                        Logger5.v(confirmOrderVoidResultEntity.toString());
                        dismissDialog();

                        if (confirmOrderVoidResultEntity.isOk()) {
                            OrderPayConfirmEntity order = confirmOrderVoidResultEntity.getData();
                            payConfirmEntity.set(order);
                            // setValue is the main-thread LiveData setter, so this relies on the
                            // result arriving on the main thread.
                            payConfirmHolder.payConfirmEvent.setValue(order);
                            Logger5.v(order.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * The AddressChangeEvent subscription made in registerRxBus. It is added to DisposableManager
     * there and removed in removeRxBus, so registerRxBus must run before removeRxBus.
     */
    public Disposable busSubscription;

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        busSubscription = RxBus.getDefault().toObservable(AddressChangeEvent.class)
                .subscribe(new Consumer<AddressChangeEvent>() {
                    @Override
                    public void accept(AddressChangeEvent event) throws Exception {
                        // The shown address is always replaced. The change is sent to the server
                        // only while the order is DAIFUKUAN or DAIFAHUO, and it uses the order id carried by
                        // the event.
                        address.set(event.getAddressInfoEntity());

                        if (orderType.get() == Enums.OrderType.DAIFAHUO || orderType.get() == Enums.OrderType.DAIFUKUAN) {
                            orderedit(event.getOrderId(), event.getAddressInfoEntity().getAddressId());
                        }
                    }
                });
        DisposableManager.add(busSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus from DisposableManager; the
        // busSubscription field itself keeps its reference.
        DisposableManager.remove(busSubscription);
    }

    /**
     * Counts down the payment window in statusText. paymentContDown is in milliseconds and is cut
     * to whole seconds. intervalRange then emits 0 up to times, one value per second with no
     * initial delay, so the text starts at the full time and ends at zero before completing.
     * Example: 90500 ms gives times 90, so 91 ticks show 90 down to 0 seconds, followed by the
     * completed text.
     */
    public void startTimer() {
        // Reads orderDetail, so a detail must be set first. countdownDisposable is overwritten
        // here without disposing any earlier timer; orderdetail disposes it before calling this.
        long times = (orderDetail.get().getPaymentContDown() / 1000L);
        countdownDisposable =
                Observable.intervalRange(0L, times + 1L, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                long diff = times - aLong.intValue();
                                statusText.set("未支付订单将在" + TimeFormatUtils.formatDateTime(diff) + "后取消");
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Only the local text changes when the countdown ends; no request
                                // is sent and orderType stays as it was until the next
                                // orderdetail.
                                statusText.set("未支付订单已取消");
                            }
                        })
                        .subscribe();
    }
}
