/*
 * Holds the payment screen's state and calls the repository. orderpayconfirm requests payment data
 * for orderId with a method code picked from isWxPay, stores the result in payConfirm and
 * publishes it through confirmHolder for the activity to launch the payment. orderpaid then
 * reports the payment; when the server confirms it, orderpaid broadcasts OrderEvent and
 * OrderTabEvent, opens the result screen and finishes. startTimer turns paymentCountDown into a
 * once-per-second countDownText, and registerRxBus closes this screen whenever any OrderEvent is
 * posted.
 */
package com.fenroto.core.ui.orderpayment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.fenroto.core.entity.OrderPayConfirmEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.event.OrderEvent;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import io.reactivex.Observable;
import unnamed.OrderTabEvent;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.Logger5;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.TimeFormatUtils;

public class OrderPaymentViewModel extends BaseViewModel<AppRepository> {

    public OrderPaymentViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Passed unchanged to the result screen by orderpaid.
     */
    public Enums.OrderPaymentType paymentType;
    /**
     * Also sent to the result screen, and it selects that screen's title.
     */
    public String courseMode;

    public ObservableField<String> orderId = new ObservableField<>();
    /**
     * Countdown in milliseconds, read once by startTimer.
     */
    public ObservableLong paymentCountDown = new ObservableLong(0);
    public ObservableDouble payFee = new ObservableDouble(0);

    /**
     * Last confirmation from orderpayconfirm; the activity reads its order pay id after a
     * successful Alipay result.
     */
    public ObservableField<OrderPayConfirmEntity> payConfirm = new ObservableField<>();

    public ObservableField<String> countDownText = new ObservableField<>("");
    /**
     * true selects WeChat, which is the starting choice; toggleCommand flips it.
     */
    public ObservableBoolean isWxPay = new ObservableBoolean(true);

    public ConfirmLiveHolder confirmHolder = new ConfirmLiveHolder();

    /**
     * Kept so that onDestroy can stop the countdown.
     */
    private Disposable timerDisposable;
    public Disposable rxBusDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Shows a loading dialog on subscribe and dismisses it on both result and error. Events,
     * navigation and finish happen only when the response is ok and its data is true; any other
     * outcome leaves the screen open.
     */
    public void orderpaid(String orderPayId) {
        Disposable disposable = model.orderpaid(orderPayId).
                compose(RxTransformers.schedulersTransformer()).
                compose(RxTransformers.exceptionTransformer()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                }).
                subscribe(new Consumer<ResultEntity<Boolean, Void>>() {
                    @Override
                    public void accept(ResultEntity<Boolean, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        if (entity.isOk()) {
                            if (entity.getData()) {
                                // This OrderEvent also reaches this view model's own registerRxBus
                                // subscriber, which calls finish as well.
                                RxBus.getDefault().post(new OrderEvent());
                                RxBus.getDefault().post(new OrderTabEvent("全部"));
                                Router.getInstance().path("/order/OrderResultActivity")
                                        .withSerializable("orderPaymentType", paymentType)
                                        .withString("courseMode", courseMode)
                                        .withString("title", "2".equals(courseMode) ? "报名成功" : "购买成功")
                                        .navigation();
                                finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                });
        addSubscription(disposable);
    }


    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            orderpayconfirm();
        }
    });


    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each call flips the choice, so two taps return to the starting method.
            isWxPay.set(!isWxPay.get());
        }
    });

    public void orderpayconfirm() {
        // orderId and isWxPay are read when the request is built, so the method selected at the
        // moment confirmCommand fires is the one sent.
        Disposable disposable = model.orderpayconfirm(orderId.get(), isWxPay.get() ? "5" : "6").
                compose(RxTransformers.schedulersTransformer()).
                compose(RxTransformers.exceptionTransformer()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                }).
                subscribe(new Consumer<ResultEntity<OrderPayConfirmEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderPayConfirmEntity, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        if (entity.isOk()) {
                            OrderPayConfirmEntity orderPayConfirmEntity = entity.getData();
                            // payConfirm is set before the event is published, so the observer and
                            // mHandler can read it.
                            payConfirm.set(orderPayConfirmEntity);
                            confirmHolder.confirmLiveData.setValue(orderPayConfirmEntity);
                            Logger5.v(orderPayConfirmEntity.toString());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                });
        addSubscription(disposable);
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any OrderEvent, including the one orderpaid posts, closes this screen.
        rxBusDisposable = RxBus.getDefault().toObservable(OrderEvent.class)
                .subscribe(new Consumer<OrderEvent>() {
                    @Override
                    public void accept(OrderEvent orderEvent) throws Exception {
                        finish();
                    }
                });

        // The subscription is also handed to DisposableManager, while removeRxBus disposes it
        // through the field.
        DisposableManager.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // A failure while disposing is only printed. Clearing the field makes a second call do
        // nothing.
        try {
            if (rxBusDisposable != null) {
                rxBusDisposable.dispose();
                rxBusDisposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startTimer() {
        // Integer division drops the leftover milliseconds: 90500 ms gives 90 seconds.
        final long second = paymentCountDown.get() / 1000;
        // Emits 0 up to second, starting at once and then once per second. With 90 seconds the
        // text shows 90, 89 and so on down to 0 over 91 ticks; a countdown under one second shows
        // 0 once.
        timerDisposable = Observable.intervalRange(0, second + 1, 0, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long sub) throws Exception {
                        // Remaining seconds, formatted by TimeFormatUtils into countDownText.
                        long count = second - sub.intValue();
                        countDownText.set(TimeFormatUtils.formatDateTime(count));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe();
    }

    /**
     * Wraps the single-shot confirmation event that the activity observes as
     * confirmHolder.confirmLiveData.
     */
    public class ConfirmLiveHolder {
        public SingleLiveEvent<OrderPayConfirmEntity> confirmLiveData = new SingleLiveEvent<>();
    }
}
