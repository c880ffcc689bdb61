/*
 * Backs the 我的 tab. refresh copies the login state from the repository into userField and
 * unreadCountField, and a network call updates the badge count. The BindingCommands are the
 * layout's entry actions. Most of them go through navigation, which sends logged-out users to the
 * login route instead of the entry's page. customerCommand opens a CustomerDialog2 popup on the
 * current activity, passing this view model and the repository's customer data.
 */
package com.fenroto.core.ui.mine;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.dialog.customer2.CustomerDialog2;
import com.fenroto.core.entity.User;
import com.lxj.xpopup.XPopup;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import io.reactivex.functions.Consumer;
import unnamed.AppManager;
import unnamed.AppRepository;
import unnamed.Router;
import unnamed.RxTransformers;

/**
 * 我的：头像昵称、未读消息角标和各入口
 */
public class MineViewModel extends BaseViewModel<AppRepository> {
    /**
     * Null while logged out; the page then shows "未登录".
     */
    public ObservableField<User> userField = new ObservableField<>();
    /**
     * The badge count, reset to 0 when logged out and otherwise changed only by a successful
     * unread-count response.
     */
    public ObservableInt unreadCountField = new ObservableInt(0);

    public MineViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Rereads the stored user and, when logged in, the unread message count.
     */
    public void refresh() {
        // When logged out, both fields are cleared and the network call is skipped, so a user or
        // badge from an earlier session is not shown.
        if (!model.isLogin()) {
            userField.set(null);
            unreadCountField.set(0);
            return;
        }
        userField.set(model.getUser());
        usermessageunreadcount();
    }

    public void usermessageunreadcount() {
        addSubscribe(model.usermessageunreadcount()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> result) throws Exception {
                        // A failed or empty response leaves the previous count in place. On
                        // success, fastjson's getIntValue reads "count" as an int and gives 0 when
                        // the key is absent.
                        if (result.isOk() && result.getData() != null) {
                            unreadCountField.set(result.getData().getIntValue("count"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed; the badge keeps its last value.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Opens the page at path when logged in, otherwise the login page.
     */
    private void navigation(String path) {
        // For example, a logged-out tap on the order entry opens "/login/CodePhoneActivity" rather
        // than "/order/OrderTableActivity", and nothing here reopens the requested page after
        // login.
        Router.getInstance().path(model.isLogin() ? path : "/login/CodePhoneActivity").navigation();
    }

    //头像：未登录时去登录
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When the user is logged in, the avatar tap does nothing, since there is no page
            // behind it.
            if (!model.isLogin()) Router.getInstance().path("/login/CodePhoneActivity").navigation();
        }
    });

    //消息中心
    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/message/MessageCenterActivity");
        }
    });

    //我的协议
    public BindingCommand courseTermsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/course/CourseTermsTableActivity");
        }
    });

    //意见反馈
    public BindingCommand feedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/mine/MineFeedBackActivity");
        }
    });

    //联系客服
    public BindingCommand customerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The popup needs a live activity; if there is none, or it is finishing, the tap is
            // ignored.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing()) return;
            // isDestroyOnDismiss destroys the popup when it closes, so each tap builds a new
            // CustomerDialog2.
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CustomerDialog2(activity, MineViewModel.this, model.getCustomer()))
                    .show();
        }
    });

    //设置
    public BindingCommand settingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/mine/MineSettingActivity");
        }
    });

    //账号
    public BindingCommand accountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/mine/MineAccountActivity");
        }
    });

    //我的订单
    public BindingCommand orderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/order/OrderTableActivity");
        }
    });

    //我的课程
    public BindingCommand courseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/mine/MineCourseTableActivity");
        }
    });

    //离线下载
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/mine/MineDownloadTableActivity");
        }
    });

    //缓存：同一离线下载列表（下载中与已下载）
    public BindingCommand cacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/mine/MineDownloadTableActivity");
        }
    });

    //优惠券
    public BindingCommand couponCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            navigation("/mine/CouponActivity");
        }
    });
}
