/*
 * Drives the speaking, media and drawing state of a room's PPT area. It turns LiveRoom events and
 * user actions into LiveData signals for the UI, and into attach or publish requests sent through
 * RouterViewModel. A shared speakApplyStatus on RouterViewModel holds the speaking state: 0 means
 * idle, 1 means waiting for a speak application, and 2 means on stage; most handlers branch on it
 * and reset it. subscribe() must be called after construction to wire the room observables into
 * compositeDisposable, and onCleared() disposes them. drawingMode tracks the local brush mode so
 * the leave-stage paths can reset drawing to Normal.
 */
package com.baijiayun.liveuibase.ppt

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.LPAdminAuthModel
import com.baijiayun.livecore.models.imodels.IMediaControlModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.utils.enableStartClass
import com.baijiayun.liveuibase.utils.isEnableDrawing
import com.baijiayun.liveuibase.utils.isGroupAuthInParentRoom
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Holds no room of its own; every room access goes through the RouterViewModel passed in, so its
 * liveRoom must already be usable when this is built, because init reads it.
 */
class PPTViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {
    /**
     * Reset to false on every hands-up list reload, so the UI can mark new applications as unread.
     */
    val hasRead = MutableLiveData<Boolean>()

    /**
     * Resolved lazily from routerViewModel and then cached for the life of this view model.
     */
    val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }
    /**
     * Delegates to the router's shared list, so posting here also updates every other observer of
     * routerViewModel.handsupList.
     */
    val handsUpList: MutableLiveData<List<IUserModel>> by lazy {
        routerViewModel.handsupList
    }

    //老师菜单可用性, false不可用, true可用
    val showTeacherMenu = MutableLiveData<Boolean>()

    //显示学生菜单
    val showStudentMenu = MutableLiveData<Unit>()

    //画笔H5PPT奖杯等操作权限
    val showH5PPTAuth = MutableLiveData<Boolean>()

    //取消举手或下台
    val showSpeakApplyCanceled = MutableLiveData<Unit>()

    //自动举手申请
    val showAutoSpeak = MutableLiveData<Boolean>()

    //邀请发言对话框
    val showSpeakInviteDlg = MutableLiveData<Int>()

    //试听
    val setAudition = MutableLiveData<Unit>()

    //菜单权限
    val showAssistantMenu = MutableLiveData<LPAdminAuthModel>()

    //摄像头是否打开
    val showVideoStatus = MutableLiveData<Boolean>()

    //麦克风是否打开
    val showAudioStatus = MutableLiveData<Boolean>()

    //是否显示发言模式
    val enableSpeakerMode = MutableLiveData<Boolean>()

    //被强制下台
    val showForceSpeakDenyByServer = MutableLiveData<Unit>()

    //被拒绝发言或被下台
    val showSpeakClosedByServer = MutableLiveData<Unit>()

    //申请麦克风同意
    val showSpeakApplyAgreed = MutableLiveData<Boolean>()

    //申请上麦被拒绝
    val showSpeakApplyDisagreed = MutableLiveData<Unit>()

    //显示画笔
    val showPPTDrawBtn = MutableLiveData<Boolean>()

    //被强制上台
    val showForceSpeak = MutableLiveData<Boolean>()

    //老师关闭你的发言权限
    val showSpeakClosedByTeacher = MutableLiveData<Boolean>()

    //申请发言count down
    val showSpeakApplyCountDown = MutableLiveData<Pair<Int, Int>>()

    /**
     * Carries the string resource of the tip to show after a forced stage entry, as chosen by
     * showForceSpeakDlg(model).
     */
    val showForceSpeakDlg = MutableLiveData<Int>()

    /**
     * Starts every instance in the idle speaking state (0) and fills the hands-up list before any
     * subscription exists.
     */
    init {
        routerViewModel.speakApplyStatus.value = 0
        loadHandsUpList()
    }

    /**
     * Null until the first changeDrawingStatus; only that method and the drawing-auth and
     * class-end handlers write it.
     */
    private var drawingMode: LPConstants.PPTEditMode? = null

    /**
     * Routes through changeDrawingStatus so that drawingMode is also set back to Normal, not just
     * the UI brush.
     */
    private fun cancelDrawingAuth() {
        changeDrawingStatus(
                ShapeChangeData(
                        BaseUIConstant.SelectSrc.Brush,
                        LPConstants.PPTEditMode.Normal, null
                )
        )
    }

    /**
     * Leaves the stage. It resets the status to 0, stops publishing, tells the UI the application
     * is cancelled, and drops any active brush.
     */
    private fun cancelStudentSpeaking() {
        routerViewModel.speakApplyStatus.value = 0
        disableSpeakerMode()
        showSpeakApplyCanceled.value = Unit
        if (isDrawing()) {
            cancelDrawingAuth()
        }
    }

    /**
     * Used only for assistants at class end; it stops publishing and asks the router to detach
     * local video.
     */
    private fun disableAssistant() {
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalVideo.value = false
    }

    /**
     * Teachers, assistants and group teachers keep the speaker-mode UI; for everyone the recorder
     * stops publishing and local audio and video are detached.
     */
    private fun disableSpeakerMode() {
        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant) {
            enableSpeakerMode.value = false
        }
        liveRoom.recorder.stopPublishing()
        routerViewModel.actionAttachLocalAVideo.value = false
    }

    /**
     * For a Student in a non-Multi room, or for a teacher or assistant of either kind,
     * enableSpeakerMode becomes true; a Student in a Multi room gets false.
     */
    private fun initSpeakerModeLiveData() {
        enableSpeakerMode.value = (
                liveRoom.currentUser.type == LPConstants.LPUserType.Student
                        && liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi)
                || liveRoom.isTeacherOrAssistant
                || liveRoom.isGroupTeacherOrAssistant
        // Only students in non-Multi rooms are put straight on stage (2); Multi-room students must
        // apply.
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            if (liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {//Allow one-on-one students to speak by default
                routerViewModel.speakApplyStatus
                        .value = 2
            }
        }
    }

    /**
     * A null mode is not equal to Normal, so before any drawing change this reports true and the
     * cancel paths will reset the brush.
     */
    private fun isDrawing(): Boolean {
        return drawingMode != LPConstants.PPTEditMode.Normal
    }

    /**
     * postValue is used, so this can run on a non-main thread, as it does from the speak-apply
     * observers that have no observeOn.
     */
    private fun loadHandsUpList() {
        handsUpList.postValue(liveRoom.speakQueueVM.applyList)
        hasRead.postValue(false)
    }

    /**
     * Only the UI brush is switched; callers set drawingMode themselves afterwards.
     */
    private fun navigateToPPTDrawing(isOn: Boolean) {

        routerViewModel.actionNavigateToPPTDrawing.value = ShapeChangeData(
                BaseUIConstant.SelectSrc.Brush,
                if (isOn) LPConstants.PPTEditMode.ShapeMode else LPConstants.PPTEditMode.Normal,
                LPConstants.ShapeType.Doodle
        )

    }

    /**
     * An assistant who is not agreed loses speaker mode and any brush. An agreed assistant has
     * each stream matched to the model: attach when it is on but not attached, drop it when it is
     * off.
     */
    private fun showAssistantMediaControl(model: IMediaControlModel) {
        if (!model.isApplyAgreed) {
            disableSpeakerMode()
            if (isDrawing()) {
                cancelDrawingAuth()
            }
        } else {
            // Audio is detached whenever the model has it off, even if it is not attached.
            if (model.isAudioOn && !liveRoom.recorder.isAudioAttached) {
                routerViewModel.actionAttachLocalAudio.value = true
            } else if (!model.isAudioOn){
                liveRoom.recorder.detachAudio()
            }

            if (model.isVideoOn && !liveRoom.recorder.isVideoAttached) {
                routerViewModel.actionAttachLocalVideo.value = true
            } else if (!model.isVideoOn && liveRoom.recorder.isVideoAttached) {
                routerViewModel.actionAttachLocalVideo.value = false
            }
        }
    }

    /**
     * The cast throws ClassCastException if the model is another IMediaControlModel
     * implementation. The tip is chosen as follows: auto camera on with audio on attaches both and
     * keeps the "all" tip; auto camera alone gives the video tip; audio alone gives the audio tip;
     * with neither, nothing is attached and the "all" tip is still shown.
     */
    private fun showForceSpeakDlg(model: IMediaControlModel) {
        model as LPResRoomMediaControlModel
        var tipRes = R.string.live_force_speak_tip_all
        if (liveRoom.autoOpenCameraStatus && model.isAudioOn) {
            routerViewModel.actionAttachLocalAVideo.value = true
        } else if (liveRoom.autoOpenCameraStatus) {
            routerViewModel.actionAttachLocalVideo.value = true
            tipRes = R.string.live_force_speak_tip_video
        } else if (model.isAudioOn) {
            routerViewModel.actionAttachLocalAudio.value = true
            tipRes = R.string.live_force_speak_tip_audio
        }
        showForceSpeakDlg.value = tipRes
    }

    /**
     * Applies a media-control message to a student. If agreed and already on stage (2), it syncs
     * the streams; if agreed and not on stage, it goes on stage; if not agreed, it leaves the
     * stage.
     */
    private fun showStudentMediaControl(model: IMediaControlModel) {
        if (model.isApplyAgreed) {
            if (routerViewModel.speakApplyStatus.value == 2) {//Already on stage
                // Unlike the video branch, audio attach is requested even when audio is already
                // attached.
                if (model.isAudioOn) {
                    routerViewModel.actionAttachLocalAudio.value = true
                } else {
                    liveRoom.recorder.detachAudio()
                }

                if (model.isVideoOn && !liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = true
                } else if (!model.isVideoOn && liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = false
                }
            } else {//Go on stage
                routerViewModel.speakApplyStatus.value = 2
                enableSpeakerMode.value = true
                showForceSpeak.value = isEnableDrawing
                // Decides which of audio or video to attach and which tip to show.
                showForceSpeakDlg(model)
            }
        } else {//Leave stage
            routerViewModel.speakApplyStatus.value = 0
            // Multi rooms fully drop speaker mode and the brush; other rooms only stop video and
            // publishing, and keep speaker mode enabled.
            if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
                disableSpeakerMode()
                if (isDrawing()) {
                    cancelDrawingAuth()
                }
            } else {
                routerViewModel.actionAttachLocalVideo.value = false
                liveRoom.recorder.stopPublishing()
            }
            // A change sent by the student's own user id shows no notice. A change from someone
            // else sets the flag true only in SmallGroup rooms, and false in other rooms.
            if (model.senderUserId != liveRoom.currentUser.userId) {
                showSpeakClosedByTeacher.value =
                        liveRoom.roomInfo.roomType == LPConstants.LPRoomType.SmallGroup
            }
        }
        // This runs after both branches. In a Multi room, a message with audio and video both off
        // always ends in cancelStudentSpeaking, even when it was agreed.
        if (!model.isAudioOn && !model.isVideoOn) {//Audio and video both off in a multi room
            if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
                cancelStudentSpeaking()
            }
        }
    }

    /**
     * Shadows the inherited LiveData of the same name; posting lets background-thread callers use
     * it.
     */
    private fun showToastMessage(@StringRes errorMessageRes: Int) {
        showToastMessage.postValue(errorMessageRes)
    }

    fun canStartClass(): Boolean {
        return enableStartClass(routerViewModel.liveRoom)
    }

    fun canStudentDraw(): Boolean {
        return routerViewModel.canStudentDraw()
    }

    /**
     * Turns the mic off, or asks the router to turn it on; publishing stops only when neither
     * audio nor video remains.
     */
    fun changeAudio() {
        if (liveRoom.recorder.isAudioAttached) {
            liveRoom.recorder.detachAudio()
            if (!liveRoom.recorder.isVideoAttached) {
                liveRoom.recorder.stopPublishing()
            }
        } else {
            routerViewModel.actionAttachLocalAudio.value = true
        }
    }

    /**
     * Checks run in a fixed order and the first failing one shows its toast. First, the student
     * draw permission. Next, an assistant whose adminAuth denies painter. Last, a non-teacher
     * before class start trying any mode other than Normal. Switching back to Normal is allowed
     * before class.
     */
    fun changeDrawing(shapeChangeData: ShapeChangeData) {
        if (!routerViewModel.canStudentDraw()) {
            showToastMessage(R.string.live_cant_draw)
        } else if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant && liveRoom.adminAuth != null
                && !liveRoom.adminAuth.painter) {
            showToastMessage(R.string.live_room_paint_permission_forbid)
        } else if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant && !liveRoom.isClassStarted &&
                shapeChangeData.pptEditMode != LPConstants.PPTEditMode.Normal) {
            showToastMessage(R.string.live_cant_draw_class_not_start)
        } else {
            changeDrawingStatus(shapeChangeData)
        }
    }

    /**
     * The single place that records drawingMode together with the brush change, keeping
     * isDrawing() in sync with what the UI was told.
     */
    fun changeDrawingStatus(shapeChangeData: ShapeChangeData) {
        drawingMode = shapeChangeData.pptEditMode
        routerViewModel.actionNavigateToPPTDrawing.value = shapeChangeData
    }

    /**
     * Audio-only rooms refuse the camera toggle. Turning video off stops publishing when no audio
     * is left; turning it on publishes first, then asks the router to attach the camera.
     */
    fun changeVideo() {
        if (liveRoom.roomMediaType == LPConstants.LPMediaType.Audio) {
            showToastMessage(R.string.live_audio_room_error)
            return
        }
        if (liveRoom.recorder.isVideoAttached) {
            routerViewModel.actionAttachLocalVideo.value = false
            if (!liveRoom.recorder.isAudioAttached) {
                liveRoom.recorder.stopPublishing()
            }
        } else {
            liveRoom.recorder.publish()
            routerViewModel.actionAttachLocalVideo.value = true
        }
    }

    val isEnableDrawing: Boolean
        get() = routerViewModel.isEnableDrawing

    /**
     * True for either a room-level or a group-level teacher or assistant.
     */
    fun isTeacherOrAssistant(): Boolean {
        return routerViewModel.liveRoom.isTeacherOrAssistant
                || routerViewModel.liveRoom.isGroupTeacherOrAssistant
    }

    /**
     * Disposes every subscription added in subscribe().
     */
    override fun onCleared() {
        super.onCleared()
        RxUtils.dispose(compositeDisposable)
    }

    /**
     * The invite answer is always sent; only type 1 also puts the user on stage.
     */
    fun onSpeakInvite(inviteType: Int) {
        liveRoom.speakQueueVM.sendSpeakInvite(inviteType)
        if (inviteType == 1) {
            routerViewModel.speakApplyStatus.value = 2
            // With auto camera on, it attaches whatever is missing: both when neither is attached,
            // otherwise video, otherwise audio. Without auto camera, only a missing mic is
            // attached.
            if (liveRoom.autoOpenCameraStatus) {
                if (liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached && liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                    routerViewModel.actionAttachLocalAVideo.value = true
                } else if (liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached) {
                    routerViewModel.actionAttachLocalVideo.value = true
                } else if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                    routerViewModel.actionAttachLocalAudio.value = true
                }
            } else if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                routerViewModel.actionAttachLocalAudio.value = true
            }

            showForceSpeak.value = isEnableDrawing
            enableSpeakerMode.value = true
        }
    }

    /**
     * Button handler over speakApplyStatus. From 0 it applies, unless raising hands is forbidden.
     * From 1 it withdraws the pending application. From 2 it leaves the stage. Any other value
     * does nothing.
     */
    fun speakApply() {
        when (routerViewModel.speakApplyStatus.value) {
            0 -> {
                if (liveRoom.forbidRaiseHandStatus) {
                    showToastMessage(R.string.live_forbid_raise_hand)
                } else {
                    liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
                        override fun onTimeCountDown(numberOfSeconds: Int, totalTime: Int) {
                            // The first value is totalTime minus numberOfSeconds; for example, a
                            // totalTime of 30 and numberOfSeconds of 10 give (20, 30).
                            showSpeakApplyCountDown.value = Pair(totalTime - numberOfSeconds, totalTime)
                        }

                        // On timeout the application is withdrawn on the server and locally, as in
                        // the status-1 branch.
                        override fun onTimeOut() {
                            routerViewModel.speakApplyStatus.value = 0
                            liveRoom.speakQueueVM.cancelSpeakApply()
                            showSpeakApplyCanceled.value = Unit
                            showToastMessage(R.string.live_media_speak_apply_timeout)
                        }
                    })
                    // The status is set to 1 right after the request, before any reply, so a
                    // second press cancels it.
                    routerViewModel.speakApplyStatus.value = 1
                    showToastMessage(R.string.live_waiting_speak_apply_agree)
                }
            }

            1 -> {
                routerViewModel.speakApplyStatus.value = 0
                liveRoom.speakQueueVM.cancelSpeakApply()
                showSpeakApplyCanceled.value = Unit
            }

            2 -> cancelStudentSpeaking()

            else -> {
            }
        }
    }

    fun startClass() {
        liveRoom.requestClassStart()
    }

    /**
     * Must run once after construction. Apart from the subscriptions, it pushes initial menu,
     * speaker-mode and audition values from the room's current state.
     */
    override fun subscribe() {
        // Apply and apply-deny events are merged only to refresh the hands-up list; apply-deny is
        // also observed separately below for non-teachers.
        compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakApply.mergeWith(
                liveRoom.speakQueueVM.observableOfSpeakApplyDeny
        ).subscribe { loadHandsUpList() })
        compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakResponse.subscribe {
            loadHandsUpList()
        })
        // Teachers and assistants get the teacher menu unless isGroupAuthInParentRoom holds for
        // the room; everyone else gets the student menu.
        if (liveRoom.isTeacherOrAssistant || liveRoom.isGroupTeacherOrAssistant) {
            showTeacherMenu.value = !isGroupAuthInParentRoom(liveRoom)
        } else {
            showStudentMenu.value = Unit
        }

        //Paint Auth
        compositeDisposable.add(
                liveRoom.observableOfH5PPTAuth.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showH5PPTAuth.value = it
                        }
        )

        //Dismiss status
        compositeDisposable.add(
                liveRoom.observableOfBroadcastBegin.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Only a true status acts: it withdraws a pending application (1) or leaves
                    // the stage (2).
                    if (it.status) {
                        when (routerViewModel.speakApplyStatus.value) {
                            1 -> {
                                routerViewModel.speakApplyStatus.value = 0
                                liveRoom.speakQueueVM.cancelSpeakApply()
                                showSpeakApplyCanceled.value = Unit
                            }

                            2 -> cancelStudentSpeaking()

                            else -> {
                            }
                        }
                    }
                }
        )

        // At class end, a pending applicant withdraws and an on-stage user leaves without going
        // through cancelDrawingAuth. An idle assistant stops publishing. The drawing-auth flag is
        // always cleared, so the next auth grant is not ignored.
        compositeDisposable.add(
                liveRoom.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    when (routerViewModel.speakApplyStatus.value) {
                        1 -> {
                            routerViewModel.speakApplyStatus.value = 0
                            liveRoom.speakQueueVM.cancelSpeakApply()
                            showSpeakApplyCanceled.value = Unit
                        }

                        2 -> {
                            routerViewModel.speakApplyStatus.value = 0
                            disableSpeakerMode()
                            showSpeakApplyCanceled.value = Unit
                            if (isDrawing()) {
                                // Resets the brush and drawingMode directly, since
                                // navigateToPPTDrawing leaves drawingMode unchanged.
                                navigateToPPTDrawing(false)
                                drawingMode = LPConstants.PPTEditMode.Normal
                            }
                        }

                        else -> {
                            if (liveRoom.currentUser != null && liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                                disableAssistant()
                            }
                        }
                    }
                    routerViewModel.isGetDrawingAuth = false
                }
        )

        // Non-Multi students are placed on stage when subscribing, whether or not class has
        // started.
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            if (liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
                showAutoSpeak.value = isEnableDrawing
                routerViewModel.speakApplyStatus.value = 2
            }
        }

        // Dropped entirely when isLiveEE is set; otherwise only invites addressed to the current
        // user open the dialog.
        compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakInvite.observeOn(
                AndroidSchedulers.mainThread()
        ).filter { !routerViewModel.isLiveEE }.subscribe {
            if (liveRoom.currentUser.userId == it.to) {
                showSpeakInviteDlg.value = it.invite
            }
        })
        if (liveRoom.isAudition) {
            setAudition.value = Unit
        }

        compositeDisposable.add(
                liveRoom.observableOfAdminAuth.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Losing painter rights switches the brush back to Normal without
                            // changing drawingMode.
                            if (!it.painter) {
                                navigateToPPTDrawing(false)
                            }
                            showAssistantMenu.value = it
                        }
        )

        compositeDisposable.add(
                liveRoom.recorder.observableOfCameraOn.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showVideoStatus.value = it
                        })

        compositeDisposable.add(liveRoom.recorder.observableOfMicOn.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showAudioStatus.value = it
                })
        // Starts non-teachers with speaker mode off. If class is already running, the next call
        // may switch it back on for non-Multi students and group teachers.
        if (!liveRoom.isTeacherOrAssistant) {
            enableSpeakerMode.value = false
        }
        if (liveRoom.isClassStarted) {
            initSpeakerModeLiveData()
        }

        // Repeats the speaker-mode setup at every class start, which also puts non-Multi students
        // back on stage.
        compositeDisposable.add(liveRoom.observableOfClassStart
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    initSpeakerModeLiveData()
                })

        // This has no observeOn, so it runs on the emitting thread. When all audio is forbidden,
        // only users who are not teachers or assistants lose their attached mic.
        compositeDisposable.add(liveRoom.observableOfForbidAllAudioStatus.subscribe {
            if (it && !liveRoom.isTeacherOrAssistant && liveRoom.recorder.isAudioAttached) {
                liveRoom.recorder.detachAudio()
            }
        })

        // Everything below applies to every user type except Teacher, including assistants and
        // group teachers.
        if (liveRoom.currentUser.type != LPConstants.LPUserType.Teacher) {

            //Media denied by server
            compositeDisposable.add(
                    liveRoom.speakQueueVM.observableOfMediaDeny.observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Clears any follow-read list with an empty list before leaving
                                // the stage.
                                routerViewModel.notifyFollowReadStart.value = ArrayList()
                                showForceSpeakDenyByServer.value = Unit
                                cancelStudentSpeaking()
                                // Non-Multi rooms re-show the auto-speak prompt after a forced
                                // removal.
                                if (liveRoom.roomInfo.roomType != LPConstants.LPRoomType.Multi) {
                                    showAutoSpeak.value = isEnableDrawing
                                }
                            })

            //Speak apply denied
            compositeDisposable.add(
                    liveRoom.speakQueueVM.observableOfSpeakApplyDeny.observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                routerViewModel.speakApplyStatus.value = 0
                                liveRoom.speakQueueVM.cancelSpeakApply()
                                showSpeakClosedByServer.value = Unit
                            }
            )

            //Media control
            compositeDisposable.add(
                    liveRoom.speakQueueVM.observableOfMediaControl
                            .filter { !routerViewModel.isLiveEE }
                            .observeOn(AndroidSchedulers.mainThread()).subscribe {

                                // Assistants only sync their streams; every other user goes
                                // through the student state machine.
                                if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                                    showAssistantMediaControl(it)

                                } else {
                                    showStudentMediaControl(it)
                                }
                            }
            )
            // Only events about the current user pass. Being made active puts them on stage, and
            // the camera attach follows autoOpenCameraStatus, so false detaches video.
            compositeDisposable.add(
                    liveRoom.onlineUserVM.publishSubjectOfActiveUserAdd.filter { it.user.userId == routerViewModel.liveRoom.currentUser.userId }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                routerViewModel.setActiveUserAdd(true)
                                routerViewModel.speakApplyStatus.value = 2
                                enableSpeakerMode.value = true
                                val isEnableDrawing = routerViewModel.isEnableDrawing
                                showForceSpeak.value = isEnableDrawing
                                routerViewModel.actionAttachLocalVideo.value = routerViewModel.liveRoom.autoOpenCameraStatus
                            })

            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserRemove.filter { it.user.userId == routerViewModel.liveRoom.currentUser.userId }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        cancelStudentSpeaking()
                    })

            // Shows a seat-full tip when the current user could not be made active.
            compositeDisposable.add(liveRoom.onlineUserVM.publishSubjectOfActiveUserAddDeny.filter { it.user.userId == routerViewModel.liveRoom.currentUser.userId }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showToastMessage(R.string.bjy_base_seat_full_tip)
                    })
            // Handles the answer to the current user's own application; a refusal shows a notice
            // only when it came from another user.
            compositeDisposable.add(liveRoom.speakQueueVM.observableOfSpeakResponse.observeOn(AndroidSchedulers.mainThread())
                    .filter { it.user.userId == liveRoom.currentUser.userId }
                    .subscribe {
                        if (it.isApplyAgreed) {
                            routerViewModel.exitFullScreen()
                            routerViewModel.speakApplyStatus.value = 2

                            enableSpeakerMode.value = true

                            showSpeakApplyAgreed.value = isEnableDrawing

                            if (liveRoom.autoOpenCameraStatus) {
                                if (liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached && liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                                    routerViewModel.actionAttachLocalAVideo.value = true
                                } else if (liveRoom.recorder != null && !liveRoom.recorder.isVideoAttached) {
                                    routerViewModel.actionAttachLocalVideo.value = true
                                } else if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                                    routerViewModel.actionAttachLocalAudio.value = true
                                }
                            } else if (liveRoom.recorder != null && !liveRoom.recorder.isAudioAttached) {
                                routerViewModel.actionAttachLocalAudio.value = true
                            }

                        } else {
                            routerViewModel.speakApplyStatus.value = 0
                            if (it.senderUserId != liveRoom.currentUser.userId) {
                                showSpeakApplyDisagreed.value = Unit
                            }
                        }
                    })
            // The 200 ms delay and isGetDrawingAuth drop repeated grants or revokes that do not
            // change the state. Either real change resets the brush and drawingMode to Normal, so
            // a revoked user cannot keep drawing.
            compositeDisposable
                    .add(
                            liveRoom.speakQueueVM.publishSubjectOfStudentDrawingAuth
                                    .delay(200, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        if (it) {
                                            if (routerViewModel.isGetDrawingAuth) {
                                                return@subscribe
                                            }
                                            routerViewModel.isGetDrawingAuth = true
                                            showPPTDrawBtn.value = true
                                        } else {
                                            if (!routerViewModel.isGetDrawingAuth) {
                                                return@subscribe
                                            }
                                            routerViewModel.isGetDrawingAuth = false
                                            showPPTDrawBtn.value = false
                                        }
                                        navigateToPPTDrawing(false)
                                        drawingMode = LPConstants.PPTEditMode.Normal
                                    }
                    )
            // Answers a mic request: an agreement attaches audio, a refusal only shows a toast.
            compositeDisposable.add(
                    liveRoom.speakQueueVM.observableOfMicApply.observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (it) {
                                    showToastMessage(R.string.bjy_base_request_open_mic_agree)
                                    routerViewModel.actionAttachLocalAudio.value = true
                                } else {
                                    showToastMessage(R.string.bjy_base_request_open_mic_deny)
                                }
                            })

            // The list is forwarded first. If isFollowReading is false, the user leaves the stage
            // through the same steps as cancelStudentSpeaking. If it is true, the user goes on
            // stage with audio, or, if already on stage, ends up with audio and no video.
            compositeDisposable.add(
                    liveRoom.speakQueueVM.observableOfFollowReadStart
                            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                                routerViewModel.notifyFollowReadStart.value = it
                                if (!routerViewModel.isFollowReading) {
                                    routerViewModel.speakApplyStatus
                                            .value = 0

                                    if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant) {
                                        enableSpeakerMode.value = false
                                    }

                                    liveRoom.recorder.stopPublishing()

                                    routerViewModel.actionAttachLocalAVideo.value = false

                                    showSpeakApplyCanceled.value = Unit
                                    if (isDrawing()) {
                                        cancelDrawingAuth()
                                    }
                                } else {
                                    if (routerViewModel.speakApplyStatus.value != 2) {
                                        routerViewModel.speakApplyStatus
                                                .value = 2

                                        enableSpeakerMode.value = true

                                        showForceSpeak.value = isEnableDrawing

                                        routerViewModel.actionAttachLocalAudio.value = true

                                    } else if (routerViewModel.liveRoom.recorder.isVideoAttached) {
                                        if (routerViewModel.liveRoom.recorder.isAudioAttached) {
                                            //Turn off video stream
                                            routerViewModel.actionAttachLocalVideo.value = false
                                        } else {
                                            //Turn off video, open audio
                                            routerViewModel.actionAttachLocalVideoAndAudio.value = false to true
                                        }
                                    } else {
                                        if (!routerViewModel.liveRoom.recorder.isAudioAttached) {
                                            //Restore Audio Stream
                                            routerViewModel.actionAttachLocalAudio.value = true
                                        }
                                    }
                                }
                            })

            compositeDisposable.add(
                    liveRoom.speakQueueVM.observableOfFollowReadEnd
                            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                                // The flag is read before notifyFollowReadStart is cleared, so the
                                // check uses the value from before the reset.
                                val isFollowReading = routerViewModel.isFollowReading
                                routerViewModel.notifyFollowReadStart.value = ArrayList()
                                if (isFollowReading) {
                                    // Only a follow reader who is on stage is taken off; those
                                    // idle or still applying keep their status.
                                    if (routerViewModel.speakApplyStatus.value == 2) {
                                        routerViewModel.speakApplyStatus
                                                .value = 0
                                        if (!liveRoom.isTeacherOrAssistant && !liveRoom.isGroupTeacherOrAssistant) {
                                            enableSpeakerMode.value = false
                                        }
                                        liveRoom.recorder.stopPublishing()
                                        routerViewModel.actionAttachLocalAVideo.value = false
                                        showSpeakApplyCanceled.value = Unit
                                        if (isDrawing()) {
                                            cancelDrawingAuth()
                                        }
                                    }
                                }
                            })
        }

    }

}
