// Stand-in for the vendor live/playback SDK: the speak (on-stage) queue of the room: applies, invites, active speakers, presenter.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class SpeakQueueVM {
    private final LiveRoom liveRoom;
    private final List<IUserModel> applyList = new ArrayList<>();
    private final List<IMediaModel> activeUserList = new ArrayList<>();
    private final Set<String> horizontalMirrorModeSet = new HashSet<>();
    private final Set<String> verticalMirrorModeSet = new HashSet<>();
    private String presenter;
    private String asCameraUserId;
    private boolean applying;

    private final PublishSubject<IMediaModel> speakApply = PublishSubject.create();
    private final PublishSubject<IMediaModel> speakApplyDeny = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> speakResponse = PublishSubject.create();
    private final PublishSubject<LPSpeakInviteModel> speakInvite = PublishSubject.create();
    private final PublishSubject<IMediaModel> mediaDeny = PublishSubject.create();
    private final PublishSubject<IMediaControlModel> mediaControl = PublishSubject.create();
    private final PublishSubject<Boolean> studentDrawingAuth = PublishSubject.create();
    private final PublishSubject<Boolean> micApply = PublishSubject.create();
    private final PublishSubject<List<String>> followReadStart = PublishSubject.create();
    private final PublishSubject<List<String>> followReadEnd = PublishSubject.create();
    private final BehaviorSubject<List<IMediaModel>> activeUsers = BehaviorSubject.createDefault(new ArrayList<>());

    public SpeakQueueVM(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public List<IUserModel> getApplyList() {
        return applyList;
    }

    public List<IMediaModel> getActiveUserList() {
        return activeUserList;
    }

    public String getPresenter() {
        return presenter;
    }

    public boolean isPresenterUser(IUserModel user) {
        return user != null && presenter != null && presenter.equals(user.getUserId());
    }

    public void requestSwitchPresenter(String userId) {
        presenter = userId;
    }

    public boolean isApplying() {
        return applying;
    }

    /** Applies to speak; the count-down runs on the teacher's side, so the listener hears of a time-out only from there. */
    public void requestSpeakApply(OnSpeakApplyCountDownListener listener) {
        applying = true;
        if (!applyList.contains(liveRoom.getCurrentUser())) {
            applyList.add(liveRoom.getCurrentUser());
        }
    }

    public void cancelSpeakApply() {
        applying = false;
        applyList.remove(liveRoom.getCurrentUser());
    }

    /** 1 invites the students to speak, 0 takes the invite back. */
    public void sendSpeakInvite(int inviteType) {
    }

    public void closeOtherSpeak(String userId) {
        for (int i = activeUserList.size() - 1; i >= 0; i--) {
            if (userId != null && userId.equals(activeUserList.get(i).getUser().getUserId())) {
                activeUserList.remove(i);
            }
        }
        activeUsers.onNext(new ArrayList<>(activeUserList));
    }

    public Set<String> getHorizontalMirrorModeSet() {
        return horizontalMirrorModeSet;
    }

    public Set<String> getVerticalMirrorModeSet() {
        return verticalMirrorModeSet;
    }

    public void requestMirrorModeSwitch(String number, String userId, boolean horizontal, boolean vertical) {
        if (horizontal) horizontalMirrorModeSet.add(number); else horizontalMirrorModeSet.remove(number);
        if (vertical) verticalMirrorModeSet.add(number); else verticalMirrorModeSet.remove(number);
    }

    /** Phone-as-camera: another device of this user streams instead of the local camera. */
    public boolean enableAttachPhoneCamera() {
        return liveRoom.isTeacherOrAssistant();
    }

    public boolean hasAsCameraUser() {
        return asCameraUserId != null;
    }

    public boolean isReplacedUser() {
        return hasAsCameraUser() && asCameraUserId.equals(liveRoom.getCurrentUser().getUserId());
    }

    /** The link a phone opens to become this user's camera. */
    public Observable<String> getObservableOfAsCameraUrl(int type) {
        return Observable.just("https://127.0.0.1/camera?room=" + liveRoom.getRoomInfo().roomId
                + "&user=" + liveRoom.getCurrentUser().getUserId() + "&type=" + type);
    }

    public void stopAsCameraUser() {
        asCameraUserId = null;
    }

    public Observable<IMediaModel> getObservableOfSpeakApply() {
        return speakApply;
    }

    public Observable<IMediaModel> getObservableOfSpeakApplyDeny() {
        return speakApplyDeny;
    }

    public Observable<IMediaControlModel> getObservableOfSpeakResponse() {
        return speakResponse;
    }

    public Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return speakInvite;
    }

    public Observable<IMediaModel> getObservableOfMediaDeny() {
        return mediaDeny;
    }

    public Observable<IMediaControlModel> getObservableOfMediaControl() {
        return mediaControl;
    }

    public PublishSubject<Boolean> getPublishSubjectOfStudentDrawingAuth() {
        return studentDrawingAuth;
    }

    public Observable<Boolean> getObservableOfMicApply() {
        return micApply;
    }

    public Observable<List<String>> getObservableOfFollowReadStart() {
        return followReadStart;
    }

    public Observable<List<String>> getObservableOfFollowReadEnd() {
        return followReadEnd;
    }

    public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
        return activeUsers;
    }
}
