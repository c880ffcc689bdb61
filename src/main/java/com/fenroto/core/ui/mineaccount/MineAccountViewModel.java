package com.fenroto.core.ui.mineaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.User;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import unnamed.AppRepository;
import unnamed.Router;

/**
 * 类描述：账号信息 (nickname and bound phone; rows lead to the nickname and security pages)
 */
public class MineAccountViewModel extends BaseViewModel<AppRepository> {
    //用户信息
    public ObservableField<User> user = new ObservableField<>();

    public MineAccountViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        user.set(model.getUser());
    }

    /**
     * 更改昵称
     */
    public BindingCommand nicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/mine/MineNikeNameActivity").navigation();
        }
    });

    /**
     * 安全设置
     */
    public BindingCommand securityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/mine/MineSecurityActivity").navigation();
        }
    });

    /**
     * Re-reads the stored user, so a nickname or phone changed on the pages above shows on return.
     */
    public void loadUser() {
        user.set(model.getUser());
        user.notifyChange();
    }
}
