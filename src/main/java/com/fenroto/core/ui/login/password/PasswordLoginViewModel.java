/*
 * Drives password login. The login command checks the phone, password and agreement fields, then
 * pwlogin posts the credentials, stores the returned access token and calls userinfo. On success,
 * userinfo saves the user, marks the session logged in and sets the push alias. It then either
 * uploads a saved business tree through biztreesave or completes directly; both paths start the
 * download service, post a LoginEvent and finish. Any LoginEvent on the bus also finishes this
 * screen, through the subscription made in registerRxBus and disposed in removeRxBus.
 */
package com.fenroto.core.ui.login.password;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.AppApplication;
import com.fenroto.core.entity.User;
import com.fenroto.core.service.DownloadTaskService;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.AppPreferences;
import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import unnamed.Logger5;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.ToastUtils;

public class PasswordLoginViewModel extends BaseViewModel<AppRepository> {
    /**
     * Holds the LoginEvent subscription created in registerRxBus, which is also handed to
     * DisposableManager. removeRxBus disposes it and resets it to null.
     */
    public Disposable busSubscription;

    /**
     * Bound input fields start as empty strings, so the first isEmpty checks in loginCommand see a
     * non-null value.
     */
    public ObservableField<String> phoneField = new ObservableField<>("");
    public ObservableField<String> pwField = new ObservableField<>("");
    /**
     * Agreement checkbox state. loginCommand refuses to log in while it is false, and
     * toggleAgreementCommand flips it.
     */
    public ObservableBoolean checkField = new ObservableBoolean(false);

    public class UiState {
    }
    public UiState uiState = new UiState();

    public PasswordLoginViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**跳转验证码登录*/
    public BindingCommand switchToCodeLogin = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // NEW_TASK together with CLEAR_TASK starts the code login screen in a fresh task and
            // removes the existing activities of that task. finish() then closes this screen as
            // well.
            Router.getInstance().path("/login/CodePhoneActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            finish();
        }
    });

    /**
     * Performs exactly the same navigation as switchToCodeLogin.
     */
    public BindingCommand switchToCodeLoginAlt = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/login/CodePhoneActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            finish();
        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The checks run in the order phone, password, agreement, and only the first failure
            // is reported. For example, an empty phone with an empty password shows just the phone
            // message.
            if (phoneField.get().isEmpty()) {
                ToastUtils.showLong("请输入手机号");
                return;
            }
            if(pwField.get().isEmpty()){
                ToastUtils.showLong("请输入密码");
                return;
            }
            if (!checkField.get()) {
                ToastUtils.showLong("请勾选同意用户协议和隐私政策");
                return;
            }
            pwlogin();
        }
    });

    public BindingCommand toggleAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            checkField.set(!checkField.get());
        }
    });

    /**用户协议*/
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The agreement URL is read from preferences each time the command runs, and the page
            // opens in the web screen under a fixed title.
            Router.getInstance().path("/h5/H5Activity")
                    .withString("url", AppPreferences.getInstance().userAgreement())
                    .withString("title", "用户服务协议").navigation();
        }
    });

    /**隐私政策*/
    public BindingCommand privacyPolicyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/h5/H5Activity")
                    .withString("url", AppPreferences.getInstance().privacyPolicy())
                    .withString("title", "隐私政策").navigation();
        }
    });

    /**
     * Uploads the stored business tree for the given user. Only an OK result clears the stored
     * tree, starts the download service, posts LoginEvent and finishes. A non-OK result or an
     * error leaves the screen open and the tree still stored.
     */
    public void biztreesave(String userId, String businessTreeStr) {
        // Passing the request to addSubscription puts its lifetime under the base view model's
        // management.
        addSubscription(model.biztreesave(userId, businessTreeStr).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> rel) throws Exception {
                        Logger5.v(rel.toString());
                        if (rel.isOk()) {
                            model.saveBiztree(null);
                            DownloadTaskService.startIfNeeded(AppApplication.getContext());
                            // MainViewModel also listens for this event and rebuilds its tabs, and
                            // this view model's own bus listener finishes the screen.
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

    /**密码登录*/
    public void pwlogin() {
        // Sends the phone, the password and the repository's stored system user id. The loading
        // dialog appears when the request subscribes and is dismissed in both the result handler
        // and the error handler.
        addSubscription(model.pwlogin(phoneField.get(), pwField.get(), model.getSysUserId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> rel) throws Exception {
                        dismissDialog();
                        if (rel.isOk()) {
                            // Prefixes the token before storing it: an access_token of abc is
                            // stored as "Bearer abc". userinfo is called only after the token has
                            // been stored.
                            LoginManager.getInstance().token("Bearer " + rel.getData().getString("access_token"));
                            userinfo();
                        }
                        else {
                            // A non-OK response shows the server's message and keeps the screen
                            // open, so the user can try again.
                            ToastUtils.showLong(rel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // On an error only the dialog is dismissed; no message is shown.
                        dismissDialog();
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        // The base registration runs first, and this subscription is added on top of it.
        super.registerRxBus();

        //监听事件
        busSubscription = RxBus.getDefault()
                .toObservable( LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent loginEvent) throws Exception {
                        // Any LoginEvent, including one posted by this view model, closes the
                        // screen.
                        finish();
                    }
                });
        DisposableManager.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        // The try/catch stops an exception during disposal from skipping super.removeRxBus().
        try {
            if (busSubscription != null) {
                busSubscription.dispose();
                busSubscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.removeRxBus();
    }

    /**
     * Loads the profile after the token has been stored. On an OK result it marks the session
     * logged in, saves the user, sets the push alias and then finishes login through one of two
     * paths. A non-OK result does nothing further.
     */
    public void userinfo(){
        addSubscription(model.userinfo().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ResultEntity<User, Void>>() {
                    @Override
                    public void accept(ResultEntity<User, Void> rel) throws Exception {
                        Logger5.v(rel.toString());
                        if (rel.isOk()) {
                            model.setLogin(true);
                            model.saveUser(rel.getData());
                            User user = rel.getData();
                            model.saveUser(user);
                            // 用户登录成功后调用
                            JPushInterface.setAlias(AppApplication.getContext(), 1, user.getUserId());
                            // A stored tree is uploaded first, and biztreesave then performs the
                            // closing steps. Without a stored tree, those steps run here directly.
                            if (model.getBiztree() != null) {
                                biztreesave(user.getUserId(), model.getBiztree());
                            }
                            else {
                                DownloadTaskService.startIfNeeded(AppApplication.getContext());
                                RxBus.getDefault().post(new LoginEvent());
                                finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the user lookup fails, the stored token is cleared, a message is
                        // shown, and the screen stays open.
                        throwable.printStackTrace();
                        LoginManager.getInstance().token("");
                        ToastUtils.showLong("登录失败，请重试");
                    }
                }));
    }
}
