/*
 * Supplies three click commands for the agreements screen. Each opens the shared /h5/H5Activity
 * web screen with a url read from AppPreferences and a fixed Chinese title. No state is held, and
 * the repository is only handed to the base class.
 */
package com.fenroto.core.ui.mineagreement;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.Router;

public class MineAgreementViewModel extends BaseViewModel<AppRepository> {
    /**
     * Empty: neither this class nor its viewFlags instance carries any state.
     */
    public class ViewFlags {

    }
    public ViewFlags viewFlags = new ViewFlags();

    public BindingCommand openUserAgreement = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The url is read when the command runs, not when the view model is built, so a
            // changed preference value is picked up on the next tap; the title is the user service
            // agreement heading.
            Router.getInstance().path("/h5/H5Activity").withString("url", AppPreferences.getInstance().userAgreement()).withString("title", "用户服务协议").navigation();
        }
    });

    public BindingCommand openPrivacyPolicy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/h5/H5Activity").withString("url", AppPreferences.getInstance().privacyPolicy()).withString("title", "隐私政策").navigation();
        }
    });

    public BindingCommand openChildrenPolicy = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same route and extras as the other two commands; only the url getter and the
            // children's personal information title differ.
            Router.getInstance().path("/h5/H5Activity").withString("url", AppPreferences.getInstance().childrenPrivacyPolicy()).withString("title", "儿童个人信息保护规则").navigation();
        }
    });

    public MineAgreementViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
