/*
 * Drives SMS-code login: requesting a code, counting down until another may be sent, and a chain
 * of network calls that signs the user in. smsSend() guards itself with canSendSms, and after a
 * successful send only the timer's end lets it send again. A complete code goes to smslogin(),
 * which stores the returned token and calls userinfo(); that saves the user and either uploads a
 * pending biztree through biztreesave() or ends the login directly. Each path that ends the login
 * starts the download service, posts a LoginEvent and closes the screen.
 */
package com.fenroto.core.ui.login.code;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.AppApplication;
import com.fenroto.core.entity.User;
import com.fenroto.core.service.DownloadTaskService;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.Logger5;
import io.reactivex.Observable;
import unnamed.RxBus;
import unnamed.RxTransformers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;

public class CodeLoginViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Seconds left before a new code may be requested; reset to 60 when no countdown runs.
     */
    public ObservableInt countdownSeconds = new ObservableInt(60);
    /**
     * False while a send request is in flight or the countdown runs; while false smsSend() does
     * nothing, so repeated taps cannot send twice.
     */
    public ObservableBoolean canSendSms = new ObservableBoolean(true);

    public class UiEvents {
        public SingleLiveEvent<Boolean> keyboardEvent = new SingleLiveEvent<>();
        /**
         * Carries no value; call() only signals the view to empty the code field.
         */
        public SingleLiveEvent clearCodeEvent = new SingleLiveEvent<>();
    }
    public UiEvents events = new UiEvents();

    public CodeLoginViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks the view to hide the keyboard before the screen closes.
            events.keyboardEvent.setValue(false);
            finish();
        }
    });

    public BindingCommand sendSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            smsSend();
        }
    });

    /**
     * The countdown subscription, kept apart from addSubscription() so startTimer() can cancel and
     * restart it; onDestroy() disposes it.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void smsSend() {
        // The flag is dropped before the request starts, so a second call made while it is pending
        // returns here.
        if (!canSendSms.get()) return;
        canSendSms.set(false);
        addSubscription(repository.smsSend(phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {
                            // Sending stays blocked after success; only the countdown's completion
                            // sets canSendSms back.
                            startTimer();
                            events.keyboardEvent.setValue(true);
                        } else {
                            // A rejected send re-enables sending at once, without a countdown; the
                            // error handler below does the same.
                            canSendSms.set(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        canSendSms.set(true);
                    }
                }));
    }

    public void smslogin(String verifyCode) {
        addSubscription(repository.smslogin(phone.get(), verifyCode, repository.getSysUserId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is dismissed in both the result and the error
                        // handler.
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> result) throws Exception {
                        dismissDialog();
                        // The response carries the access token, so only the status is logged.
                        Logger5.v("smslogin isOk=" + result.isOk());
                        if (result.isOk()) {
                            // The token is saved with its scheme prefix, Bearer followed by the
                            // access_token value, before the user-info request starts.
                            LoginManager.getInstance().token("Bearer " + result.getData().getString("access_token"));
                            userinfo();
                        } else {
                            ToastUtils.showLong(result.getMsg());
                            // A wrong code clears the field so the user can type a new one, which
                            // calls smslogin() again once complete.
                            events.clearCodeEvent.call();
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

    // Counts down 60 seconds before another code can be requested.
    public void startTimer() {
        // Disposing any running countdown first means two timers never update countdownSeconds
        // together.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (disposable == null) {
            // Emits 0 through 59, the first at once and then one per second, so the field shows
            // 60, 59 … 1; completion comes right after the tick showing 1, about 59 seconds in,
            // and resets the field to 60.
            disposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long time) throws Exception {
                            countdownSeconds.set(60 - time.intValue());
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            countdownSeconds.set(60);
                            canSendSms.set(true);
                        }
                    })
                    .subscribe();
        }
    }

    /**
     * Runs only after smslogin() has stored the token; fetches the profile and completes the
     * login.
     */
    public void userinfo() {
        addSubscription(repository.userinfo()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<User, Void>>() {
                    @Override
                    public void accept(ResultEntity<User, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {
                            // Login state and user are saved, and the push alias is set to the
                            // user id with sequence 1, before deciding whether a pending biztree
                            // still has to be uploaded.
                            repository.setLogin(true);
                            User user = result.getData();
                            repository.saveUser(user);
                            //设置极光推送Alias
                            JPushInterface.setAlias(AppApplication.getContext(), 1, user.getUserId());

                            // A stored biztree is uploaded first, and only its success ends the
                            // login; without one the login ends here.
                            if (repository.getBiztree() != null) {
                                biztreesave(user.getUserId(), repository.getBiztree());
                            } else {
                                DownloadTaskService.startIfNeeded(AppApplication.getContext());
                                // LoginEvent lets other screens, such as the one backed by
                                // CodePhoneViewModel, close themselves.
                                RxBus.getDefault().post(new LoginEvent());
                                finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // On a thrown error the stored token is emptied again and the code field
                        // cleared for another try.
                        LoginManager.getInstance().token("");
                        ToastUtils.showLong("登录失败，请重试");
                        events.clearCodeEvent.call();
                    }
                }));
    }

    /**
     * Uploads the biztree saved locally before login for the signed-in user; on a non-ok result or
     * an error the screen stays open.
     */
    public void biztreesave(String userId, String biztree) {
        addSubscription(repository.biztreesave(userId, biztree)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {
                            // Clearing the saved biztree keeps the next login from uploading it
                            // again.
                            repository.saveBiztree(null);
                            DownloadTaskService.startIfNeeded(AppApplication.getContext());
                            RxBus.getDefault().post(new LoginEvent());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }
}
