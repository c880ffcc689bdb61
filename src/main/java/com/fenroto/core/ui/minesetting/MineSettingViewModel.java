/*
 * View model for the settings screen, which publishes its results through observable fields bound
 * by the layout. It offers navigation commands, a logout flow, cache clearing and an update check.
 * versions fills version, versionName and hasUpdate, and updateCommand later reads those fields,
 * so it builds a download only after a successful check has marked an update. Cache size is
 * computed off the main thread and written back to cacheSize. Logout asks for confirmation in a
 * dialog first, then calls the server, clears the account and closes the screen.
 */
package com.fenroto.core.ui.minesetting;

import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.fenroto.core.entity.VersionEntity;
import com.fenroto.core.utils.ThreadPoolUtils;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import unnamed.AppInfoUtils;
import unnamed.AppRepository;
import unnamed.AppUtils;
import unnamed.CacheUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DialogClickListener;
import unnamed.LoginEvent;
import unnamed.Logger;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;
import unnamed.ToastUtils;
import unnamed.Router;

/**
 * 类描述：设置
 */
public class MineSettingViewModel extends BaseViewModel<AppRepository> {
    public Placeholder placeholder = new Placeholder();
    //版本信息
    public ObservableField<VersionEntity> version = new ObservableField<>();
    /**
     * Holds the server's version name when an update is offered, and otherwise the installed app's
     * name.
     */
    public ObservableField<String> versionName = new ObservableField<>();
    /**
     * Only versions sets this to true, and only when the server code is higher than the installed
     * one. updateCommand relies on version being non-null whenever this is true, which holds
     * because true requires a non-null entity and versions sets version first.
     */
    public ObservableBoolean hasUpdate = new ObservableBoolean(false);
    //缓存大小
    public ObservableField<String> cacheSize = new ObservableField<>("无缓存");

    public MineSettingViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);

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
     * 用户协议
     */
    public BindingCommand agreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/mine/MineAgreementActivity").navigation();

        }
    });
    /**
     * 版本更新
     */
    public BindingCommand updateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Until a check has succeeded, hasUpdate stays false, so only the up-to-date toast is
            // shown.
            if (hasUpdate.get() == true) {
                //更新
                DownloadInfo info = new DownloadInfo()
                        //更新地址
                        .setApkUrl(version.get().getVersionUrl())
                        //更新版本号
                        .setProdVersionCode((int) Double.parseDouble(version.get().getVersionCode()))
                        //更新版本信息
                        .setProdVersionName(version.get().getVersionName())
                        //是否强制更新
                        .setForceUpdateFlag(version.get().getIsForce().equals("1") ? 1 : 0)
                        //更新日志
                        .setUpdateLog(version.get().getUpdateContent());
                // The version code is parsed as a double and truncated, so "15" and "15.0" both
                // become 15. A force flag of "1" maps to 1 and any other value maps to 0. The
                // filled DownloadInfo is then passed to the update library's checkUpdate.
                AppUpdateUtils.getInstance().checkUpdate(info);
            } else {
                ToastUtils.showLong("已经是最新版本~");
            }
        }
    });

    /**
     * 登出
     */
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog is shown only when the factory returns one; if it returns null, the tap
            // does nothing.
            SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
            if (dialog != null) {
                dialog.setMessage("确认退出当前账号？")
                        .setSureText("退出登录")
                        .setCancelText("取消")
                        .setSureClickListener(new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // The server logout starts only from the confirm button.
                                logout();
                            }
                        }).show();
            }
        }
    });

    /**
     * 清除缓存
     */
    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing and recounting happen in one background task, so the recount runs after the
            // clear has finished and the size reflects the cleared cache.
            ThreadPoolUtils.executeBySingle(new ThreadPoolUtils.Task<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    CacheUtils.clearAllCache();
                    return CacheUtils.getTotalCacheSize();
                }

                @Override
                public void onSuccess(String result) {
                    // The recounted size replaces whatever text cacheSize held, including the
                    // initial no-cache label.
                    cacheSize.set(result);
                }
            });
        }
    });

    /**
     * Recounts the cache without clearing it; until the first result arrives, the field shows its
     * initial label.
     */
    public void checkCache() {
        ThreadPoolUtils.executeBySingle(new ThreadPoolUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return CacheUtils.getTotalCacheSize();
            }

            @Override
            public void onSuccess(String result) {
                cacheSize.set(result);
            }
        });
    }

    /**
     * 登出接口
     */
    public void logout() {
        // A loading dialog is shown on subscribe and dismissed on both the success and the error
        // path, so it does not stay up after the call ends.
        Disposable disposable = model.logout()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> result) throws Exception {
                        Logger.v(result.toString());
                        dismissDialog();
                        // Only an ok result signs out locally: the account is cleared, a
                        // LoginEvent is posted on the bus for other listeners, and finish closes
                        // the screen. A result that is not ok leaves the user signed in and the
                        // screen open.
                        if (result.isOk()) {
                            AppUtils.exitAccount();
                            RxBus.getDefault().post(new LoginEvent());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Errors only dismiss the dialog, and the user stays signed in.
                        dismissDialog();
                    }
                });
        addSubscription(disposable);
    }


    /*版本更新*/
    public void versions() {
        Disposable disposable = model.versions("1")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<VersionEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<VersionEntity, Void> result) throws Exception {
                        Logger.v(result.toString());
                        // A result that is not ok leaves version, versionName and hasUpdate as
                        // they were, so a failed first check keeps hasUpdate false.
                        if (result.isOk()) {
                            VersionEntity tempVersion = result.getData();
                            MineSettingViewModel.this.version.set(tempVersion);
                            //判断是否要更新
                            int verCode = AppInfoUtils.getVerCode();
                            String verName = AppInfoUtils.getVerName();
                            // An update is offered only when popupStatus is "1" and the server
                            // code is higher than the installed one. With installed code 14, a
                            // server code of "15" gives hasUpdate true and the server's version
                            // name. A server code of "14", or a popupStatus of "0", gives false
                            // and the installed name.
                            if (tempVersion != null && "1".equals(tempVersion.getPopupStatus())) {
                                if ((int) Double.parseDouble(tempVersion.getVersionCode()) > verCode) {
                                    versionName.set(tempVersion.getVersionName());
                                    hasUpdate.set(true);
                                } else {
                                    versionName.set(verName);
                                    hasUpdate.set(false);
                                }
                            } else {
                                versionName.set(verName);
                                hasUpdate.set(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, and the fields keep their earlier values.
                        throwable.printStackTrace();
                    }
                });
        addSubscription(disposable);
    }

    //对象占位
    public class Placeholder {

    }
}
