/*
 * Backs step one of the phone change, which proves ownership of the current account by SMS. The
 * constructor copies the stored User from the repository into user. Later requests read the user
 * ID from that field. sendSmsCommand raises countdownEvent for the activity and then asks the
 * server to text a code to the current account. submitCommand checks that a code was entered, then
 * sends the user ID and code for checking. A passing check opens the step-two screen and closes
 * this one, so both requests need a user to be present.
 */
package com.fenroto.core.ui.minechangephone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import unnamed.AppRepository;
import io.reactivex.disposables.Disposable;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.Logger5;
import io.reactivex.functions.Consumer;
import unnamed.Router;

public class MineChangePhoneStep1ViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<User> user = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<String>("");
    /**
     * Starts at -1. The send command acts only while this value is negative.
     */
    public ObservableInt countdown = new ObservableInt(-1);

    public MineChangePhoneStep1ViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        user.set(this.model.getUser());
    }

    /**
     * 界面事件
     */
    public class SmsEvents {
        /**
         * 倒计时事件
         */
        public SingleLiveEvent countdownEvent = new SingleLiveEvent<>();
    }

    /**
     * The activity observes countdownEvent on this holder. SingleLiveEvent carries no payload
     * here; only the signal matters.
     */
    public MineChangePhoneStep1ViewModel.SmsEvents smsEvents = new MineChangePhoneStep1ViewModel.SmsEvents();


    /**
     * 发送验证码
     */
    public BindingCommand sendSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event is fired before the request is made, so the button starts counting down
            // even if the SMS request later fails.
            if (countdown.get() < 0) {
                smsEvents.countdownEvent.call();
                usersmscheckaccount();
            }
        }
    });

    /**
     * 提交
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With the field still at its initial "", this shows a toast and makes no request.
            if (code.get().isEmpty()) {
                ToastUtils.showLong("请输入验证码");
                return;
            }
            usercheckaccount();
        }
    });

    /**
     * Sends the current user ID and the typed code to the repository's account check. Work is
     * switched onto the schedulers given by RxTransformers, and errors pass through its exception
     * transformer. The subscription is registered with addSubscribe.
     */
    public void usercheckaccount() {
        addSubscribe(model.usercheckaccount(user.get().getUserId(), code.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A loading dialog is shown as soon as the request is subscribed. Both the
                        // success and error paths close it.
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> response) throws Exception {
                        Logger5.v(response.toString());
                        // The dialog is closed before the result is checked. A non-ok response
                        // therefore just closes it and leaves the user on this screen with no
                        // message.
                        dismissDialog();
                        if (response.isOk()) {
                            // The path matches MineChangePhoneStep2Activity's @Route. Calling
                            // finish afterwards drops step one from the back stack, so Back from
                            // step two does not return here.
                            Router.getInstance().path("/mine/MineChangePhoneStep2Activity").navigation();
                            finish();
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
     * Requests an SMS code for the current account's user ID. No dialog is shown, since
     * doOnSubscribe does nothing, and a successful send is silent.
     */
    public void usersmscheckaccount() {
        addSubscribe(model.usersmscheckaccount(user.get().getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> response) throws Exception {
                        Logger5.v(response.toString());
                        // The same failure toast appears for a non-ok response and for a thrown
                        // error.
                        if (!response.isOk()) {
                            ToastUtils.showLong("验证码发送失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong("验证码发送失败");
                    }
                }));
    }
}
