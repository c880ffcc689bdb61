/*
 * Filters the room's online users into the list the adapter reads. subscribe listens for
 * online-user updates. Each update, and each searchByName, rebuilds the list without the current
 * user and with the keyword applied, then asks the view to refresh. loadMore asks the room for
 * more users and marks loading until the next update arrives. setRouter must be called before
 * subscribe, searchByName or loadMore, because all of them reach the room through it.
 */
package com.baijiayun.liveuibase.chat.privatechat;

import android.text.TextUtils;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the online users of the room, without the current user, filtered by the searched name.
 */
public class ChatUsersPresenter implements ChatUsersContract.Presenter {
    private final ChatUsersContract.View view;
    private RouterViewModel router;
    private final List<IUserModel> users = new ArrayList<>();
    /**
     * The trimmed search text; empty means no name filter.
     */
    private String keyword = "";
    /**
     * True from loadMore until the next online-user update.
     */
    private boolean isLoading;
    private Disposable disposableOfOnlineUser;

    /**
     * isAtUser tells a list for choosing whom to @ from one for private chat; both list the same users.
     */
    public ChatUsersPresenter(ChatUsersContract.View view, boolean isAtUser) {
        this.view = view;
    }

    public void setRouter(RouterViewModel router) {
        this.router = router;
    }

    public RouterViewModel getRouter() {
        return router;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void loadMore() {
        isLoading = true;
        router.getLiveRoom().getOnlineUserVM().loadMoreUser();
    }

    /**
     * An empty name shows every user again.
     */
    public void searchByName(String name) {
        // Null counts as empty, and "  an " becomes "an".
        keyword = name == null ? "" : name.trim();
        // Refilters the users the room already has, without waiting for an update.
        refreshUsers(router.getLiveRoom().getOnlineUserVM().getUserList());
        view.notifyDataChanged();
    }

    public int getCount() {
        return users.size();
    }

    public IUserModel getUser(int position) {
        return users.get(position);
    }

    @Override
    public void subscribe() {
        disposableOfOnlineUser = router.getLiveRoom().getOnlineUserVM().getObservableOfOnlineUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Any update ends loading, whether or not loadMore caused it.
                    isLoading = false;
                    refreshUsers(list);
                    view.notifyDataChanged();
                });
    }

    @Override
    public void destroy() {
        if (disposableOfOnlineUser != null && !disposableOfOnlineUser.isDisposed()) {
            disposableOfOnlineUser.dispose();
        }
        // After destroy the count is 0 until a new update arrives.
        users.clear();
    }

    private void refreshUsers(List<IUserModel> list) {
        users.clear();
        String selfId = router.getLiveRoom().getCurrentUser().getUserId();
        for (IUserModel user : list) {
            // User ids are compared with null-safe equality.
            if (TextUtils.equals(user.getUserId(), selfId)) {
                continue;
            }
            // A case-sensitive substring test: keyword "an" keeps "Joan" but not "Anna". While a
            // keyword is set, users without a name are dropped.
            if (!keyword.isEmpty() && (user.getName() == null || !user.getName().contains(keyword))) {
                continue;
            }
            users.add(user);
        }
    }
}
