/*
 * View model behind the security settings screen. It starts with the locally stored User and
 * exposes three commands, each of which opens another screen by route path. Its userinfo method
 * fetches fresh user data, saves it locally and replaces the bound user. The activity calls
 * userinfo on every resume, so the stored copy is shown only until the first successful response
 * arrives.
 */
package com.fenroto.core.ui.minesecurity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.RxTransformers;

/**
 * 类描述：安全设置
 */
public class MineSecurityViewModel extends BaseViewModel<AppRepository> {

    public Placeholder placeholder = new Placeholder();
    //用户信息
    public ObservableField<User> user = new ObservableField<>();

    public MineSecurityViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        // Seeding from local storage gives the layout a value before userinfo returns.
        user.set(model.getUser());
    }


    //-----------------命令对象----------------
    /**
     * 更换手机号
     */
    public BindingCommand changePhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each route string must match the path declared in the target activity's Route
            // annotation, or navigation has no target to open.
            Router.getInstance().path("/mine/MineChangePhoneStep1Activity").navigation();
        }
    });

    /**
     * 更改密码
     */
    public BindingCommand changePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/mine/MineChangePasswordStep1Activity").navigation();
        }
    });

    /**
     * 注销账户
     */
    public BindingCommand deregisterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/mine/MineDeregisterActivity").navigation();
        }
    });

    //------------------请求接口--------

    //用户信息
    public void userinfo() {
        Disposable disposable = model.userinfo()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<User, Void>>() {
                    @Override
                    public void accept(ResultEntity<User, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        // A result that is not ok leaves both local storage and the bound user
                        // unchanged.
                        if (result.isOk()) {
                            //本地保存
                            model.saveUser(result.getData());
                            MineSecurityViewModel.this.user.set(result.getData());
                            // set only notifies when the new reference differs from the current
                            // one, so this call forces a refresh even if the same object came
                            // back.
                            user.notifyChange();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed, and the screen keeps showing the previous
                        // user data.
                        throwable.printStackTrace();
                    }
                });
        addSubscription(disposable);

    }

    //对象占位
    public class Placeholder {

    }
}
