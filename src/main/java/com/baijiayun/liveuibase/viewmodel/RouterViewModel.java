/*
 * Holds one live room screen's shared state so its fragments can reach each other without direct
 * references: the LiveRoom and PPTView handed in through setters, plain boolean flags, and many
 * MutableLiveData channels that one side sets and others observe. Most channels are exposed raw
 * through getters. A few helpers wrap them: requestPPTVideoSwitch, showToast and exitFullScreen
 * post values, and getShouldAttachVideoValue reads one as a plain boolean. canStudentDraw combines
 * the LiveRoom's current user and partner config with the drawing-auth flag and the speak apply
 * status, so the LiveRoom must be set first. Drawing enablement and the pre-class video preview
 * are decided by BaseUtilsKt.
 */
package com.baijiayun.liveuibase.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.liveuibase.speaklist.Switchable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The live room screen's router: holds the LiveRoom and the actions its fragments post to each other.
 * One instance per activity: fragments get it with new ViewModelProvider(requireActivity()).get(RouterViewModel.class).
 */
public class RouterViewModel extends ViewModel {

    /** The Q&A window's tabs. */
    public enum QATabStatus {
        AllStatus, ToAnswer, Published, ToPublish
    }

    /**
     * Null until setLiveRoom runs; isLiveRoomInitialized tests exactly this, and canStudentDraw
     * dereferences it without a check.
     */
    private LiveRoom liveRoom;

    /**
     * Kept here through setPpt and getPpt, so any holder of the router can reach the PPT view.
     */
    private PPTView ppt;

    /**
     * These flags are plain fields, not LiveData: changing them notifies no one, so readers must
     * query the getters whenever they need a current value.
     */
    private boolean isLiveEE;
    private boolean isSupportLiveShow;
    private boolean isFollowReading;
    private boolean isGetDrawingAuth;
    private boolean isInPiP;
    private boolean activeUserAdd;
    private boolean doOnStartScreenShare;

    /**
     * Integer status of the local speak apply; canStudentDraw checks it only for the value 2.
     */
    private final MutableLiveData<Integer> speakApplyStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionAttachLocalVideo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionAttachLocalAudio = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionAttachLocalAVideo = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Boolean>> actionAttachLocalVideoAndAudio = new MutableLiveData<>();
    private final MutableLiveData<Fragment> actionCloseFragmentWithAnim = new MutableLiveData<>();
    /**
     * A Unit channel carries no data, so setting any value, such as Unit.INSTANCE, is itself the
     * signal; changeAspectRatio works the same way.
     */
    private final MutableLiveData<Unit> actionDismissError = new MutableLiveData<>();
    private final MutableLiveData<LPMessageModel> actionMsgWallState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionNavigateToMain = new MutableLiveData<>();
    private final MutableLiveData<Object> actionNavigateToPPTDrawing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionReEnterRoom = new MutableLiveData<>();
    private final MutableLiveData<LPRoomRollCallResultModel> actionRollCallResult = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, View>> actionShowPiP = new MutableLiveData<>();
    private final MutableLiveData<Boolean> action2CouponList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> action2Discussion = new MutableLiveData<>();
    private final MutableLiveData<List<LPLiveProductModel>> action2ProductList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> action2RewardList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> action2RewardTaskList = new MutableLiveData<>();
    private final MutableLiveData<LPAnswerModel> answerStart = new MutableLiveData<>();
    private final MutableLiveData<Boolean> broadcastStatus = new MutableLiveData<>();
    private final MutableLiveData<Unit> changeAspectRatio = new MutableLiveData<>();
    private final MutableLiveData<Object> drawColorChange = new MutableLiveData<>();
    private final MutableLiveData<Object> drawGraphChange = new MutableLiveData<>();
    private final MutableLiveData<Integer> drawTextSizeChange = new MutableLiveData<>();
    private final MutableLiveData<Object> drawWidthChange = new MutableLiveData<>();
    private final MutableLiveData<List<IUserModel>> handsupList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasNewQa = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasNewQaPublished = new MutableLiveData<>();
    private final MutableLiveData<List<String>> notifyFollowReadStart = new MutableLiveData<>();
    private final MutableLiveData<Pair<LPMessageReferenceModel, CharSequence>> referenceModel = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldAttachVideo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showRewardDialog = new MutableLiveData<>();
    /**
     * Pairs a full-screen state with the switchable it concerns. BaseSwitchItem.switchToFullScreen
     * posts here, and exitFullScreen reads the last value to post the exit.
     */
    private final MutableLiveData<Pair<Boolean, Switchable>> switch2FullScreen = new MutableLiveData<>();
    private final MutableLiveData<Long> viewDurationData = new MutableLiveData<>();
    private final MutableLiveData<IUserModel> chooseAtUser = new MutableLiveData<>();
    private final MutableLiveData<Integer> speakListCount = new MutableLiveData<>();
    /** Asks the host to swap the PPT and the presenter video (true: the presenter's video goes main). */
    private final MutableLiveData<Boolean> actionPPTVideoSwitch = new MutableLiveData<>();
    /** Messages for the hosting activity to show as toasts (see showToast). */
    private final MutableLiveData<String> actionShowToast = new MutableLiveData<>();

    /**
     * A plain list, not LiveData: getWatchRewardTaskList returns this same instance, so callers
     * change it in place and no observer is told.
     */
    private final List<LPWatchRewardModel> watchRewardTaskList = new ArrayList<>();

    /**
     * Each getter returns the MutableLiveData itself, so any caller can both observe and set it.
     * Under LiveData rules, setValue must run on the main thread and postValue is for other
     * threads.
     */
    public MutableLiveData<Integer> getSpeakApplyStatus() {
        return speakApplyStatus;
    }

    public MutableLiveData<Boolean> getActionAttachLocalVideo() {
        return actionAttachLocalVideo;
    }

    public MutableLiveData<Boolean> getActionAttachLocalAudio() {
        return actionAttachLocalAudio;
    }

    public MutableLiveData<Boolean> getActionAttachLocalAVideo() {
        return actionAttachLocalAVideo;
    }

    public MutableLiveData<Pair<Boolean, Boolean>> getActionAttachLocalVideoAndAudio() {
        return actionAttachLocalVideoAndAudio;
    }

    public MutableLiveData<Fragment> getActionCloseFragmentWithAnim() {
        return actionCloseFragmentWithAnim;
    }

    public MutableLiveData<Unit> getActionDismissError() {
        return actionDismissError;
    }

    public MutableLiveData<LPMessageModel> getActionMsgWallState() {
        return actionMsgWallState;
    }

    public MutableLiveData<Boolean> getActionNavigateToMain() {
        return actionNavigateToMain;
    }

    public MutableLiveData<Object> getActionNavigateToPPTDrawing() {
        return actionNavigateToPPTDrawing;
    }

    public MutableLiveData<Boolean> getActionReEnterRoom() {
        return actionReEnterRoom;
    }

    public MutableLiveData<LPRoomRollCallResultModel> getActionRollCallResult() {
        return actionRollCallResult;
    }

    public MutableLiveData<Pair<Boolean, View>> getActionShowPiP() {
        return actionShowPiP;
    }

    public MutableLiveData<Boolean> getAction2CouponList() {
        return action2CouponList;
    }

    public MutableLiveData<Boolean> getAction2Discussion() {
        return action2Discussion;
    }

    public MutableLiveData<List<LPLiveProductModel>> getAction2ProductList() {
        return action2ProductList;
    }

    public MutableLiveData<Boolean> getAction2RewardList() {
        return action2RewardList;
    }

    public MutableLiveData<Boolean> getAction2RewardTaskList() {
        return action2RewardTaskList;
    }

    public MutableLiveData<LPAnswerModel> getAnswerStart() {
        return answerStart;
    }

    public MutableLiveData<Boolean> getBroadcastStatus() {
        return broadcastStatus;
    }

    public MutableLiveData<Unit> getChangeAspectRatio() {
        return changeAspectRatio;
    }

    public MutableLiveData<Object> getDrawColorChange() {
        return drawColorChange;
    }

    public MutableLiveData<Object> getDrawGraphChange() {
        return drawGraphChange;
    }

    public MutableLiveData<Integer> getDrawTextSizeChange() {
        return drawTextSizeChange;
    }

    public MutableLiveData<Object> getDrawWidthChange() {
        return drawWidthChange;
    }

    public MutableLiveData<List<IUserModel>> getHandsupList() {
        return handsupList;
    }

    public MutableLiveData<Boolean> getHasNewQa() {
        return hasNewQa;
    }

    public MutableLiveData<Boolean> getHasNewQaPublished() {
        return hasNewQaPublished;
    }

    public MutableLiveData<List<String>> getNotifyFollowReadStart() {
        return notifyFollowReadStart;
    }

    public MutableLiveData<Pair<LPMessageReferenceModel, CharSequence>> getReferenceModel() {
        return referenceModel;
    }

    public MutableLiveData<Boolean> getShouldAttachVideo() {
        return shouldAttachVideo;
    }

    public MutableLiveData<Boolean> getShowRewardDialog() {
        return showRewardDialog;
    }

    public MutableLiveData<Pair<Boolean, Switchable>> getSwitch2FullScreen() {
        return switch2FullScreen;
    }

    public MutableLiveData<Long> getViewDurationData() {
        return viewDurationData;
    }

    public MutableLiveData<IUserModel> getChooseAtUser() {
        return chooseAtUser;
    }

    public MutableLiveData<Integer> getSpeakListCount() {
        return speakListCount;
    }

    public MutableLiveData<Boolean> getActionPPTVideoSwitch() {
        return actionPPTVideoSwitch;
    }

    public MutableLiveData<String> getActionShowToast() {
        return actionShowToast;
    }

    public boolean getDoOnStartScreenShare() {
        return doOnStartScreenShare;
    }

    public void setDoOnStartScreenShare(boolean doOnStartScreenShare) {
        this.doOnStartScreenShare = doOnStartScreenShare;
    }

    /**
     * Uses setValue, so it must be called on the main thread; observers of actionPPTVideoSwitch
     * receive the flag unchanged.
     */
    public void requestPPTVideoSwitch(boolean isPresenterVideo) {
        actionPPTVideoSwitch.setValue(isPresenterVideo);
    }

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    /**
     * True once setLiveRoom has been given a non-null room.
     */
    public boolean isLiveRoomInitialized() {
        return liveRoom != null;
    }

    public PPTView getPpt() {
        return ppt;
    }

    public void setPpt(PPTView ppt) {
        this.ppt = ppt;
    }

    public boolean isLiveEE() {
        return isLiveEE;
    }

    public void setLiveEE(boolean liveEE) {
        isLiveEE = liveEE;
    }

    public boolean isSupportLiveShow() {
        return isSupportLiveShow;
    }

    public void setSupportLiveShow(boolean supportLiveShow) {
        isSupportLiveShow = supportLiveShow;
    }

    public boolean isFollowReading() {
        return isFollowReading;
    }

    public void setFollowReading(boolean followReading) {
        isFollowReading = followReading;
    }

    public boolean isGetDrawingAuth() {
        return isGetDrawingAuth;
    }

    public void setGetDrawingAuth(boolean getDrawingAuth) {
        isGetDrawingAuth = getDrawingAuth;
    }

    public boolean isInPiP() {
        return isInPiP;
    }

    public void setInPiP(boolean inPiP) {
        isInPiP = inPiP;
    }

    public void setActiveUserAdd(boolean activeUserAdd) {
        this.activeUserAdd = activeUserAdd;
    }

    /**
     * Boolean.TRUE.equals maps both an unset (null) value and false to false, so reading it never
     * fails on unboxing.
     */
    public boolean getShouldAttachVideoValue() {
        return Boolean.TRUE.equals(shouldAttachVideo.getValue());
    }

    public List<LPWatchRewardModel> getWatchRewardTaskList() {
        return watchRewardTaskList;
    }

    /**
     * The rule lives in a Kotlin helper that receives this router, which gives it access to the
     * flags and the LiveRoom.
     */
    public boolean isEnableDrawing() {
        return BaseUtilsKt.isEnableDrawing(this);
    }

    public boolean enableVideoPreviewBeforeClass() {
        return BaseUtilsKt.enableVideoPreviewBeforeClass(this);
    }

    /**
     * Only students are limited here: they draw with granted drawing auth, or on stage when the
     * partner config lets every speaking student draw.
     */
    public boolean canStudentDraw() {
        // Precondition: liveRoom is set. Non-students always get true. Worked example: a student
        // without drawing auth, with liveDisableGrantStudentBrush 1 and speakApplyStatus 2, gets
        // true; with the status unset or 1, or the config at 0, the same student gets false.
        if (liveRoom.getCurrentUser().getType() != LPConstants.LPUserType.Student) {
            return true;
        }
        // Integer.valueOf(2).equals(...) gives false for an unset status instead of failing on
        // unboxing.
        return isGetDrawingAuth || (liveRoom.getPartnerConfig().liveDisableGrantStudentBrush == 1
                && Integer.valueOf(2).equals(speakApplyStatus.getValue()));
    }

    public void exitFullScreen() {
        Pair<Boolean, Switchable> value = switch2FullScreen.getValue();
        // Does nothing unless a last value exists and its first element is true, so repeated calls
        // post at most one exit.
        if (value != null && value.getFirst()) {
            // The exit keeps the same switchable that entered full screen; setValue requires the
            // main thread.
            switch2FullScreen.setValue(new Pair<>(false, value.getSecond()));
        }
    }

    public void showToast(String message) {
        // LiveData keeps only the latest value, so an observer that is inactive while several
        // messages are set sees only the last one when it becomes active.
        actionShowToast.setValue(message);
    }
}
