package com.baijiayun.liveuibase.chat.privatechat;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;

/**
 * The user list for choosing whom to @ or to chat with privately.
 */
public interface ChatUsersContract {

    interface View extends BaseView<Presenter> {
        void notifyDataChanged();

        void privateChatUserChanged(boolean isBan);

        void showPrivateChatLabel(String text);
    }

    interface Presenter extends BasePresenter {
    }
}
