// Stand-in for the vendor live/playback SDK: online users of the room and changes to the speakers on stage.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class OnlineUserVM {
    private final PublishSubject<IMediaModel> activeUserAdd = PublishSubject.create();
    private final PublishSubject<IMediaModel> activeUserRemove = PublishSubject.create();
    private final PublishSubject<IMediaModel> activeUserAddDeny = PublishSubject.create();
    private boolean myGroupUsersPublish;
    private final List<IUserModel> userList = new ArrayList<>();
    private final BehaviorSubject<List<IUserModel>> onlineUser = BehaviorSubject.createDefault(new ArrayList<>());
    private LPConstants.MediaState audioState = LPConstants.MediaState.Normal;
    private LPConstants.MediaState videoState = LPConstants.MediaState.Normal;

    public PublishSubject<IMediaModel> getPublishSubjectOfActiveUserAdd() {
        return activeUserAdd;
    }

    public PublishSubject<IMediaModel> getPublishSubjectOfActiveUserRemove() {
        return activeUserRemove;
    }

    public PublishSubject<IMediaModel> getPublishSubjectOfActiveUserAddDeny() {
        return activeUserAddDeny;
    }

    public boolean enableMyGroupUsersPublish() {
        return myGroupUsersPublish;
    }

    public void updateMediaState(LPConstants.MediaState audioState, LPConstants.MediaState videoState) {
        this.audioState = audioState;
        this.videoState = videoState;
    }

    /** Sends the current media state again. */
    public void updateMediaState() {
        updateMediaState(audioState, videoState);
    }

    public List<IUserModel> getUserList() {
        return userList;
    }

    /** Users entering the room. */
    public void addUsers(List<? extends IUserModel> users) {
        userList.addAll(users);
        onlineUser.onNext(new ArrayList<>(userList));
    }

    /** The room has no more pages than the users it holds: the list is sent again. */
    public void loadMoreUser() {
        onlineUser.onNext(new ArrayList<>(userList));
    }

    public Observable<List<IUserModel>> getObservableOfOnlineUser() {
        return onlineUser;
    }
}
