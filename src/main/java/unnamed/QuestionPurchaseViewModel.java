/*
 * Handles buying or claiming a practice set. purchaseCommand sends users who are not logged in to
 * the login screen. Otherwise it opens a purchase dialog on the top activity with the set's price,
 * and choosing an option calls ordercreate. ordercreate submits the order with the practice ID,
 * user ID and sys-user ID, and shows a loading dialog while the request runs. On success it either
 * posts a refresh event and opens the result page, when the price is zero, or opens the payment
 * page. A failure message containing "相同订单" offers a jump to the order list. The subscription is
 * handed to the parent view model through addSuperSubscribe.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.dialog.questionpurchase.QuestionPurchaseDialog;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.QuestionPracticeEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.lxj.xpopup.XPopup;

//题目购买ViewModel
public class QuestionPurchaseViewModel extends ItemViewModel3<QuestionViewModel> {

    //购买题目请求实体
    public ObservableField<QuestionPracticeEntity> practice = new ObservableField<>();

    public BindingCommand dismissCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public QuestionPurchaseViewModel(@NonNull QuestionViewModel viewModel, QuestionPracticeEntity entity) {
        super(viewModel);
        // The entity must not be null, because both the purchase command and ordercreate call
        // practice.get() without a check.
        practice.set(entity);
    }

    //点击购买弹出购买支付选择器
    public BindingCommand purchaseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The login check comes first, so a user who is not logged in never sees the purchase
            // dialog.
            if (!viewModel.getModel().isLogin()) {
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            Activity topActivity = AppManager.getAppManager().currentActivity();
            // The dialog is shown only on a live activity. With no current activity, or one that
            // is finishing, the click does nothing.
            if (topActivity != null && !topActivity.isFinishing()) {
                new XPopup.Builder(topActivity)
                        .isViewMode(true)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new QuestionPurchaseDialog(topActivity, viewModel, practice.get().getPrice(), new PurchaseCallback() {
                            //选择后下单
                            @Override
                            public void itemSelected() {
                                // Choosing any item in the dialog places the order. The dialog
                                // passes nothing back here about which item was chosen.
                                ordercreate();
                            }
                        })).show();
            }
        }
    });

    //下单
    public void ordercreate() {
        // This guard repeats the login check because ordercreate is public and can be called
        // without going through purchaseCommand. It returns without any message.
        if (!viewModel.getModel().isLogin()) {
            return;
        }
        viewModel.addSuperSubscribe(viewModel.getModel().ordercreate(null, practice.get().getPraId(), null, null, null,
                viewModel.getModel().getUser().getUserId(), viewModel.getModel().getSysUserId(),
                null, null, null, null, "3", null).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe shows the loading dialog when the request is subscribed,
                        // and both the success and error consumers close it.
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderCreateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderCreateEntity, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        // The loading dialog is closed before the branches, so it closes whether
                        // the order succeeds or fails.
                        viewModel.dismissDialog();
                        if (entity.isOk()) {
                            OrderCreateEntity orderCreateEntity = entity.getData();
                            // A price whose double value is exactly 0 takes the claim path, for
                            // example 0.00 becomes 0.0. Any other price opens the payment page
                            // with the countdown, order ID and fee from the created order.
                            if (practice.get().getPrice().doubleValue() == 0) {
                                //领取题目成功
                                RxBus.getDefault().post(new QuestionRefreshEvent(practice.get().getSubId()));
                                Router.getInstance().path("/order/OrderResultActivity")
                                        .withSerializable("orderPaymentType", Enums.OrderPaymentType.Question)
                                        .withString("title", "领取成功")
                                        .navigation();
                            } else {
                                //支付
                                Router.getInstance().path("/order/OrderPaymentActivity")
                                        .withLong("paymentContDown", orderCreateEntity.getPaymentContDown())
                                        .withString("orderId", orderCreateEntity.getOrderId())
                                        .withDouble("payFee", orderCreateEntity.getPayFee())
                                        .withSerializable("orderPaymentType", Enums.OrderPaymentType.Question)
                                        .navigation();
                            }
                        } else {
                            //有相同订单时提示
                            if (entity.getMsg().contains("相同订单")) {
                                //相同订单前往查看
                                SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
                                // createSpeedDialog can return null, in which case no prompt
                                // appears. Failure messages without "相同订单" show nothing at all.
                                if (dialog != null) {
                                    dialog.setMessage(entity.getMsg())
                                            .setSureText("前往查看")
                                            .setCancelText("取消")
                                            .setSureClickListener(new DialogClickListener() {
                                                @Override
                                                public void onClick(Dialog dialog) {
                                                    Router.getInstance().path("/order/OrderTableActivity").navigation();
                                                }
                                            })
                                            .show();
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Errors only print a stack trace and close the loading dialog. The user
                        // sees no message.
                        t.printStackTrace();
                        viewModel.dismissDialog();
                    }
                }));
    }
}
