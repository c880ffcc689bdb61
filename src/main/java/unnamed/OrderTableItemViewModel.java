/*
 * Row view model for one order in an order list, exposing observable fields that the row layout
 * binds. The constructor maps the order's status code to an OrderType and sets action visibility
 * and pay-button state from it. For a DAIFUKUAN order it also starts a one-second countdown that
 * updates countDownText on the main thread and asks orderOperator to refresh when it ends.
 * removeCallBack stops that countdown. payCommand passes the remaining time, order id, fee and
 * paymentType to the payment screen, while cancelCommand and detailCommand act on the same order.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.OrderListEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.ordertable.OrderTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class OrderTableItemViewModel extends ItemViewModel3<OrderTableViewModel> {
    //包含当前订单信息
    public ObservableField<OrderListEntity> orderInfo = new ObservableField<>();
    //当前订单的类型
    public ObservableField<Enums.OrderType> orderType = new ObservableField<>();
    //是否显示操作按钮
    public ObservableBoolean showAction = new ObservableBoolean(true);
    //倒计时显示值
    public ObservableField<String> countDownText = new ObservableField<>("");
    //操作按钮是否可以点击
    public ObservableBoolean payEnabled = new ObservableBoolean(false);
    /**
     * Running countdown subscription; null before startTimer and after removeCallBack.
     */
    private Disposable timerDisposable;
    //倒计时开始时刻（未启动时为 -1）
    private long timerStartTime = -1;
    /**
     * Receives the refresh request when the countdown ends and the cancel request from
     * cancelCommand.
     */
    public OrderOperator orderOperator;
    //支付与详情页的订单类型（题库、图书的行各自设置）
    protected Enums.OrderPaymentType paymentType = Enums.OrderPaymentType.Course;

    public OrderTableItemViewModel(@NonNull OrderTableViewModel viewModel, OrderListEntity orderListEntity, OrderOperator orderOperator) {
        super(viewModel);
        Logger5.v(orderListEntity.toString());
        this.orderOperator = orderOperator;
        orderInfo.set(orderListEntity);
        orderType.set(Enums.OrderType.getEnumByCode(orderListEntity.getStatus()));

        //根据订单状态 设置相应的值
        switch (orderType.get()) {
            case DAIFUKUAN:
                //待付款 可以点击支付 启动倒计时
                payEnabled.set(true);
                startTimer();
                break;
            case DAIFAHUO:
                //待发货 实体课程可点击
                if (orderListEntity.getDetail().getPhysical().equals("1")) {
                    payEnabled.set(true);
                }
                break;
            case YIFUKUAN:
                //已付款
                break;
            case YIQUXIAO:
                //已取消 不显示操作台
                showAction.set(false);
                break;
            case YIGUANBI:
                //已关闭 不显示操作台
                showAction.set(false);
                break;
            case YIWANCHENG:
                //已完成
                break;
            case YITUIKUAN:
                //已退款 不显示操作台
                showAction.set(false);
                break;
            default:
                showAction.set(false);
                break;
        }

    }

    /**
     * 移除倒计时
     */
    public void removeCallBack() {
        try {
            // The field is nulled after dispose, so a second call does nothing.
            if (timerDisposable != null) {
                timerDisposable.dispose();
                timerDisposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始倒计时
     */
    public void startTimer() {
        // Example: 90,500 ms gives 90 seconds, because integer division drops the 500 ms.
        // intervalRange then emits 0 through 90, 91 ticks with the first one immediate, so the
        // display goes from 90 down to 0.
        long totalSeconds = orderInfo.get().getPaymentContDown() / 1000;
        // Saved so payCommand can subtract the elapsed time from the original millisecond value.
        timerStartTime = SystemClock.elapsedRealtime();
        timerDisposable = Observable.intervalRange(0, totalSeconds + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程更新显示
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //更改倒计时时间
                        long curCountDown = (totalSeconds - aLong.intValue());
                        countDownText.set(TimeFormatUtils.formatDateTime(curCountDown));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        //倒计时结束后刷新
                        orderOperator.refresh();
                    }
                })
                .subscribe();
    }

    /**
     * 支付的点击命令
     */
    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            long paymentContDown = orderInfo.get().getPaymentContDown();
            // Example: a 60,000 ms countdown with 15,000 ms elapsed passes 45,000, and the result
            // is clamped at 0. With the timer never started (-1), the full value is passed.
            if (timerStartTime >= 0) {
                paymentContDown = Math.max(0, paymentContDown - (SystemClock.elapsedRealtime() - timerStartTime));
            }
            Router.getInstance().path("/order/OrderPaymentActivity")
                    .withLong("paymentContDown", paymentContDown)            //支付倒计时剩余时长
                    .withString("orderId", orderInfo.get().getOrderId())                        //订单号
                    .withDouble("payFee", orderInfo.get().getPayFee())                            //支付金额
                    .withSerializable("orderPaymentType", paymentType)   //订单的支付类型
                    .navigation();
        }
    });

    /**
     * 取消订单的点击命令
     */
    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //取消订单
            orderOperator.ordercancellist(999, 1, orderInfo.get().getDetail().getBizId(), "", "1", orderInfo.get().getOrderId());
        }
    });

    /**
     * 查看订单详情
     */
    public BindingCommand detailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only the order id and payment type are passed; the detail screen gets no countdown
            // value.
            Router.getInstance().path("/order/OrderDetailActivity")
                    .withString("orderId", orderInfo.get().getOrderId())            //需要订单号
                    .withSerializable("orderPaymentType", paymentType)   //订单的支付类型
                    .navigation();
        }
    });

}
