/*
 * Runs the SMS verification step of the change-password flow for the user read from the repository
 * at construction. sendCodeCommand fires the countdown event, which the activity turns into a
 * button timer, then requests a code with usersmscheckaccount. verifyCommand checks that a code
 * was typed and submits it with usercheckaccount. Only an ok verification result moves on, routing
 * to step 3 and finishing this screen.
 */
package com.fenroto.core.ui.minechangepassword;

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
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.RxTransformers;
import unnamed.ToastUtils;

public class MineChangePasswordStep2ViewModel extends BaseViewModel<AppRepository> {
    /**
     * Bound to the code input. verifyCommand rejects it when empty, and usercheckaccount sends it
     * as the second argument; it starts as "" so isEmpty can be called before any input.
     */
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<User> user = new ObservableField<>();

    /**
     * Gate for sendCodeCommand, where a value below zero lets a code be requested. It starts at -1
     * and no method in this class assigns it, so the activity's getTime() check is what prevents
     * restarting a running timer.
     */
    public ObservableInt countdown = new ObservableInt(-1);

    public MineChangePasswordStep2ViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        user.set(this.repository.getUser());
    }

    /**
     * 倒计时
     */
    public class CountdownEvents {
        /**
         * Fired with call() and no payload; MineChangePasswordStep2Activity observes it to start
         * getCodeButton.
         */
        public SingleLiveEvent countdownEvent = new SingleLiveEvent<>();
    }

    public CountdownEvents countdownEvents = new CountdownEvents();

    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Trace: countdown is -1, so the timer event fires first and the SMS request follows.
            // The button therefore starts counting before any network result arrives.
            if (countdown.get() < 0) {
                //开始倒计时事件
                countdownEvents.countdownEvent.call();

                usersmscheckaccount();
            }
        }
    });

    public BindingCommand verifyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An empty code stops here with a toast asking for the verification code, and no
            // request is sent.
            if (account.get().isEmpty()) {
                ToastUtils.showLong("请输入验证码");
                return;
            }
            usercheckaccount();
        }
    });

    public void usercheckaccount() {
        // Sends the user id and the typed code; the loading dialog is shown on subscribe and
        // dismissed on both result and error.
        addDisposable(repository.usercheckaccount(user.get().getUserId(), account.get()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<JSONObject, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        dismissDialog();
                        // A not-ok result only dismisses the dialog, leaving the typed code in
                        // place so it can be corrected and sent again.
                        if (entity.isOk()) {
                            Router.getInstance().path("/mine/MineChangePasswordStep3Activity").navigation();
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
     * Requests an SMS code without a loading dialog. The result is logged and a failure is shown as a
     * toast, but the countdown that is already running is never stopped from here.
     */
    public void usersmscheckaccount() {
        addDisposable(repository.usersmscheckaccount(user.get().getUserId()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<String, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        // A not-ok result and a thrown error both end in the same failure toast; a
                        // success is only logged.
                        if (!entity.isOk()) {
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
