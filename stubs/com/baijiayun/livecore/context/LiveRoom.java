// Stand-in for the vendor live/playback SDK: the live room (no server): user, config, class state and its view models.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPBroadcastStatusModel;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.LiveEEVM;
import com.baijiayun.livecore.viewmodels.LiveShowVM;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;
import com.baijiayun.livecore.viewmodels.ZXYBVM;
import com.baijiayun.livecore.viewmodels.impl.LPLiveEEViewModel;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveRoom {
    private final LPSDKContext context;
    private final LPUserModel currentUser;
    private LPAdminAuthModel adminAuth;
    private IUserModel presenterUser;
    private boolean classStarted;
    private boolean broadcasting;
    private boolean isParentRoom;
    private boolean isAudition;
    private boolean isSyncPPTVideo;
    private boolean autoOpenCameraStatus;
    private boolean forbidRaiseHandStatus;
    private LPConstants.TemplateType templateType = LPConstants.TemplateType.DEFAULT;
    private LPConstants.LPMediaType roomMediaType = LPConstants.LPMediaType.Video;
    private String customizeTeacherLabel;
    private String customizeAssistantLabel;
    private final List<LPExpressionModel> expressions = new ArrayList<>();

    private final PublishSubject<Integer> classStart = PublishSubject.create();
    private final PublishSubject<Integer> classEnd = PublishSubject.create();
    private final PublishSubject<LPBroadcastStatusModel> broadcastBegin = PublishSubject.create();
    private final PublishSubject<LPAdminAuthModel> adminAuthChange = PublishSubject.create();
    private final BehaviorSubject<Boolean> h5PPTAuth = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> forbidStudentSwitchPPT = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> forbidAllAudioStatus = BehaviorSubject.createDefault(false);

    private LPRecorder recorder;
    private LPPlayer player;
    private SpeakQueueVM speakQueueVM;
    private LiveShowVM liveShowVM;
    private ZXYBVM zxybvm;
    private ToolBoxVM toolBoxVM;
    private OnlineUserVM onlineUserVM;
    private ChatVM chatVM;
    private StudyRoomVM studyRoomVM;
    private LiveEEVM liveEEVM;

    public LiveRoom(LPRoomInfo roomInfo, LPPartnerConfig partnerConfig, LPUserModel currentUser) {
        this.context = new LPSDKContext(roomInfo, partnerConfig);
        this.currentUser = currentUser;
    }

    public LPSDKContext getLPSDKContext() {
        return context;
    }

    public IUserModel getCurrentUser() {
        return currentUser;
    }

    public LPRoomInfo getRoomInfo() {
        return context.getRoomInfo();
    }

    public LPPartnerConfig getPartnerConfig() {
        return context.getPartnerConfig();
    }

    public boolean isTeacher() {
        return currentUser.getType() == LPConstants.LPUserType.Teacher;
    }

    public boolean isTeacherOrAssistant() {
        return currentUser.getType() == LPConstants.LPUserType.Teacher || currentUser.getType() == LPConstants.LPUserType.Assistant;
    }

    /** A teacher or assistant of a group (group 0 is the whole class). */
    public boolean isGroupTeacherOrAssistant() {
        return isTeacherOrAssistant() && currentUser.getGroup() != 0;
    }

    public boolean isAdmin() {
        return isTeacherOrAssistant();
    }

    public boolean isClassStarted() {
        return classStarted;
    }

    public void requestClassStart() {
        if (!classStarted) {
            classStarted = true;
            classStart.onNext(0);
        }
    }

    public void requestClassEnd() {
        if (classStarted) {
            classStarted = false;
            classEnd.onNext(0);
        }
    }

    public boolean isBroadcasting() {
        return broadcasting;
    }

    public boolean isParentRoom() {
        return isParentRoom;
    }

    public boolean isAudition() {
        return isAudition;
    }

    public boolean isSyncPPTVideo() {
        return isSyncPPTVideo;
    }

    public boolean getAutoOpenCameraStatus() {
        return autoOpenCameraStatus;
    }

    public boolean getForbidRaiseHandStatus() {
        return forbidRaiseHandStatus;
    }

    public LPAdminAuthModel getAdminAuth() {
        return adminAuth;
    }

    public IUserModel getPresenterUser() {
        return presenterUser;
    }

    public LPConstants.TemplateType getTemplateType() {
        return templateType;
    }

    public LPConstants.LPMediaType getRoomMediaType() {
        return roomMediaType;
    }

    public String getCustomizeTeacherLabel() {
        return customizeTeacherLabel;
    }

    public String getCustomizeAssistantLabel() {
        return customizeAssistantLabel;
    }

    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }

    /** Resolutions up to the recorder's maximum, lowest first. */
    public List<LPConstants.LPResolutionType> getResolutionList() {
        List<LPConstants.LPResolutionType> all = Arrays.asList(LPConstants.LPResolutionType.values());
        int max = all.indexOf(getRecorder().getMaxVideoDefinition());
        return new ArrayList<>(all.subList(0, max + 1));
    }

    public Observable<Integer> getObservableOfClassStart() {
        return classStart;
    }

    public Observable<Integer> getObservableOfClassEnd() {
        return classEnd;
    }

    public Observable<LPBroadcastStatusModel> getObservableOfBroadcastBegin() {
        return broadcastBegin;
    }

    public Observable<LPAdminAuthModel> getObservableOfAdminAuth() {
        return adminAuthChange;
    }

    public Observable<Boolean> getObservableOfH5PPTAuth() {
        return h5PPTAuth;
    }

    public Observable<Boolean> getObservableOfForbidStudentSwitchPPT() {
        return forbidStudentSwitchPPT;
    }

    public boolean getForbidStudentSwitchPPT() {
        return forbidStudentSwitchPPT.getValue();
    }

    public void requestForbidStudentSwitchPPT(boolean forbid) {
        forbidStudentSwitchPPT.onNext(forbid);
    }

    public Observable<Boolean> getObservableOfForbidAllAudioStatus() {
        return forbidAllAudioStatus;
    }

    public LPRecorder getRecorder() {
        if (recorder == null) recorder = new LPRecorder();
        return recorder;
    }

    public LPPlayer getPlayer() {
        if (player == null) player = new LPPlayer();
        return player;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        if (speakQueueVM == null) speakQueueVM = new SpeakQueueVM(this);
        return speakQueueVM;
    }

    public LiveShowVM getLiveShowVM() {
        if (liveShowVM == null) liveShowVM = new LiveShowVM();
        return liveShowVM;
    }

    public ZXYBVM getZXYBVM() {
        if (zxybvm == null) zxybvm = new ZXYBVM();
        return zxybvm;
    }

    public ToolBoxVM getToolBoxVM() {
        if (toolBoxVM == null) toolBoxVM = new ToolBoxVM(this);
        return toolBoxVM;
    }

    public OnlineUserVM getOnlineUserVM() {
        if (onlineUserVM == null) onlineUserVM = new OnlineUserVM();
        return onlineUserVM;
    }

    public ChatVM getChatVM() {
        if (chatVM == null) chatVM = new ChatVM();
        return chatVM;
    }

    public StudyRoomVM getStudyRoomVM() {
        if (studyRoomVM == null) studyRoomVM = new StudyRoomVM();
        return studyRoomVM;
    }

    public LiveEEVM getLiveEEVM() {
        if (liveEEVM == null) liveEEVM = new LPLiveEEViewModel(context);
        return liveEEVM;
    }

    public void quitRoom() {
        if (liveEEVM != null) liveEEVM.destroy();
    }
}
