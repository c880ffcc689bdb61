/*
 * Backs step two of the phone change: it sends a code to the new number and then submits the
 * change. The constructor reads the stored User from the repository. Each request takes the user
 * ID from that field. sendSmsCommand raises countdownEvent for the activity and requests a code
 * for the new number in newPhone. submitCommand sends the user ID, the new number, null and the
 * typed code to the change request. Success shows a toast and closes the screen; a non-ok response
 * shows a failure toast.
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

public class MineChangePhoneStep2ViewModel extends BaseViewModel<AppRepository> {
    /**
     * Two-way bound input for the new number. It starts as "", which is the value sent if the user
     * never types one.
     */
    public ObservableField<String> newPhone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<User> user = new ObservableField<>();
    /**
     * Starts at -1. Sending a code is allowed only while this value is negative.
     */
    public ObservableInt countdown = new ObservableInt(-1);

    public MineChangePhoneStep2ViewModel(@NonNull Application application, AppRepository repository) {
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

    public MineChangePhoneStep2ViewModel.SmsEvents smsEvents = new MineChangePhoneStep2ViewModel.SmsEvents();


    /**
     * 发送验证码
     */
    public BindingCommand sendSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // countdownEvent is fired first, so the activity's button counts down whether or not
            // the request that follows succeeds.
            if (countdown.get() < 0) {
                smsEvents.countdownEvent.call();
                usersmschangeaccount();
            }
        }
    });

    /**
     * The code is requested for the new number exactly as it was typed, along with the current
     * user ID. The request runs on the schedulers from RxTransformers, and the subscription is
     * tracked by addSubscribe.
     */
    public void usersmschangeaccount() {
        addSubscribe(model.usersmschangeaccount(user.get().getUserId(), newPhone.get())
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
                        // A successful send gives no feedback. A non-ok response and a thrown
                        // error both show the same failure toast.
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

    /**
     * 修改手机号
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No field is checked here, so empty values reach the server as "".
            userchangeaccount();
        }
    });

    public void userchangeaccount() {
        addSubscribe(model.userchangeaccount(user.get().getUserId(), newPhone.get(), null, code.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A loading dialog covers the request from the moment it is subscribed
                        // until a result or an error arrives.
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> response) throws Exception {
                        Logger5.v(response.toString());
                        // Closing the dialog first means it disappears on both the ok and the
                        // non-ok branch.
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("修改手机号成功");
                            // Only a successful change closes the screen; a failure keeps it open
                            // so the user can try again.
                            finish();
                        } else {
                            ToastUtils.showLong("修改手机号失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an error the dialog is closed and the stack trace is printed, with no
                        // toast shown.
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }
}
