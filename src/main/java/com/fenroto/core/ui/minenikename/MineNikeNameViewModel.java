/*
 * Holds the user being edited and saves a new nickname. The constructor copies the locally stored
 * User into user, and usersave reads the nickname from that same object. A blank nickname is
 * rejected with a prompt. Otherwise the name goes to the server, and on success bound views are
 * notified, the object is written back to local storage and the screen closes.
 */
package com.fenroto.core.ui.minenikename;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.http.ResultEntity;

import unnamed.AppRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.Logger5;
import unnamed.RxTransformers;
import unnamed.ToastUtils;

/**
 * 类描述：修改昵称
 */
public class MineNikeNameViewModel extends BaseViewModel<AppRepository> {
    public Placeholder placeholder = new Placeholder();
    //用户信息
    public ObservableField<User> user = new ObservableField<>();

    public MineNikeNameViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        user.set(model.getUser());
    }

    //保存
    public void usersave() {
        // Both the raw and the trimmed text are checked, so null, "" and "   " all stop here with
        // a prompt and send no request.
        String nickName = user.get().getNickName();
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(nickName.trim())) {
            ToastUtils.showLong("请输入昵称");
            return;
        }
        // Only the user id and the nickname are given values here, and both are read from the same
        // User held in user.
        Disposable disposable = model.usersave(user.get().getUserId(), null, user.get().getNickName(), null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        // A response that is not ok is ignored: no toast is shown and the screen
                        // stays open, since only thrown errors reach the toast below.
                        if (result.isOk()) {
                            user.notifyChange();
                            // The same User instance whose nickname was sent is the one saved
                            // locally, so local storage matches what the server accepted.
                            User tempUser = MineNikeNameViewModel.this.user.get();

                            //本地保存
                            model.saveUser(tempUser);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong("保存失败，请稍后重试");
                    }
                });
        // Registers the subscription with the base view model instead of dropping the returned
        // handle.
        addSubscription(disposable);
    }

    //对象占位
    public class Placeholder {

    }
}
