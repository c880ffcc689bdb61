package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.utils.getResolutionList
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingCameraFragment : BaseSettingFragment() {
    private var subscriptionOfCamera: Disposable? = null
    private var subscriptionOfLocalMirrorModel: Disposable? = null

    override fun init(savedInstanceState: Bundle?) {
        initCameraContainer()
    }

    private fun isHorizonMirrorMode(videoMirrorMode: BJYRtcCommon.VideoMirrorMode?): Boolean {
        return if (videoMirrorMode == null) {
            false
        } else {
            (videoMirrorMode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR ||
                videoMirrorMode == BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR)
        }
    }

    private fun getHorizonMirrorMode(
        isHorizonMirror: Boolean,
        videoMirrorMode: BJYRtcCommon.VideoMirrorMode?
    ): BJYRtcCommon.VideoMirrorMode {
        if (videoMirrorMode == null) {
            return BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
        }
        var result: BJYRtcCommon.VideoMirrorMode = videoMirrorMode
        if (isHorizonMirror) {
            when (result) {
                BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR -> {
                    result = BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR
                }
                BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR -> {
                    result = BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR
                }
                else -> {}
            }
        } else {
            when (result) {
                BJYRtcCommon.VideoMirrorMode.HORIZONTAL_MIRROR -> {
                    result = BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR
                }
                BJYRtcCommon.VideoMirrorMode.HORIZONTAL_VERTICAL_MIRROR -> {
                    result = BJYRtcCommon.VideoMirrorMode.VERTICAL_MIRROR
                }
                else -> {}
            }
        }
        return result
    }

    private fun initCameraContainer() {
        `$`.clearRefCache()
        routerViewModel?.let {
            if (it.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
                `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.VISIBLE)
                `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.VISIBLE)
            } else {
                `$`.id(R.id.bjy_base_setting_camera_mirror_text).visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_camera_mirror_switch).visibility(View.GONE)
            }
            if (routerViewModel.enableVideoPreviewBeforeClass()) {
                // 课前
                setCameraEnable(true)
                showCamera(routerViewModel.shouldAttachVideoValue)
                showWhichCamera(cameraOrientation)
                showCameraSwitchStatus(routerViewModel.shouldAttachVideoValue)
                setDefinitionEnable(routerViewModel.shouldAttachVideoValue)
                routerViewModel.shouldAttachVideo.observe(this) { shouldAttachVideo ->
                    setDefinitionEnable(shouldAttachVideo)
                    setWhichCameraEnable(shouldAttachVideo)
                    setCameraMirrorEnable(shouldAttachVideo)
                }
            } else {
                // 上课
                if (isClassStart && !it.liveRoom.isBroadcasting) {
                    setCameraEnable(!routerViewModel.isFollowReading)
                    setDefinitionEnable(true)
                    setWhichCameraEnable(true)
                    setCameraMirrorEnable(true)
                } else {
                    setCameraEnable(false)
                    setDefinitionEnable(false)
                    setWhichCameraEnable(false)
                    setCameraMirrorEnable(false)
                }
                if (!isTeacherOrAssistant) {
                    showStudentsHandsUp(isStudentSpeakApply && !it.liveRoom.isBroadcasting && !routerViewModel.isFollowReading)
                    `$`.id(R.id.bjy_base_setting_camera_quality_switch)
                        .enable(isVideoAttached && isStudentSpeakApply && !it.liveRoom.isBroadcasting)
                    `$`.id(R.id.bjy_base_setting_camera_orientation_switch)
                        .enable(isVideoAttached && isStudentSpeakApply && !it.liveRoom.isBroadcasting)
                }
                showCamera(isVideoAttached)
                showWhichCamera(cameraOrientation)
                showCameraSwitchStatus(isVideoAttached)
                setDefinitionEnable(isVideoAttached && !it.liveRoom.speakQueueVM.isReplacedUser)
                subscriptionOfCamera =
                    it.liveRoom.recorder.getObservableOfCameraOn()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { aBoolean ->
                            setDefinitionEnable(aBoolean && !it.liveRoom.speakQueueVM.isReplacedUser)
                            setWhichCameraEnable(aBoolean && !it.liveRoom.speakQueueVM.isReplacedUser)
                            showCamera(aBoolean)
                        }
            }
            (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch)
                .setOnCheckedChangeListener { button, index ->
                    if (routerViewModel.enableVideoPreviewBeforeClass()) {
                        routerViewModel.shouldAttachVideo.value = (index == 0)
                    } else {
                        changeCamera()
                    }
                    button?.run {
                        isEnabled = false
                        postDelayed({ isEnabled = true }, 2000L)
                    }
                }

            // init definition container
            (`$`.id(R.id.bjy_base_setting_camera_quality_switch).view() as SettingSwitch).apply {
                val list = getResolutionList(routerViewModel.liveRoom)
                setSubOptionList(getResolutionList(requireContext(), routerViewModel.liveRoom))
                checkedPosition = list.indexOf(videoDefinition)
                setOnCheckedChangeListener { _, index ->
                    setCaptureVideoDefinition(list[index])?.let {
                        showToastMessage(it.message)
                    }
                }
            }

            // init which camera container
            (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch)
                .setOnCheckedChangeListener { _, index ->
                    val camera0 = 0
                    switchCamera(index == camera0)
                    showCameraMirrorState(isHorizonMirrorMode(routerViewModel.liveRoom.recorder.localVideoMirrorMode))
                }
            (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch)
                .setOnCheckedChangeListener { _, index ->
                    val camera0 = 0
                    routerViewModel.liveRoom.recorder.localVideoMirrorMode =
                        getHorizonMirrorMode(index == camera0, routerViewModel.liveRoom.recorder.localVideoMirrorMode)
                }
            showCameraMirrorState(isHorizonMirrorMode(routerViewModel.liveRoom.recorder.localVideoMirrorMode))
            subscriptionOfLocalMirrorModel = routerViewModel.liveRoom.recorder.observableOfLocalVideoMirrorMode
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showCameraMirrorState(isHorizonMirrorMode(routerViewModel.liveRoom.recorder.localVideoMirrorMode))
                }
        }

        routerViewModel.getNotifyFollowReadStart().observe(this) { isFollowRead ->
            if (isFollowRead.isNotEmpty() && routerViewModel.isFollowReading) {
                setCameraEnable(false)
            }
        }

    }

    private fun setCameraAboutEnable(enable: Boolean) {
        setWhichCameraEnable(enable && !isReplaceCamera)
    }

    private fun setCameraEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_open_switch).enable(enable)
    }

    private fun setCameraMirrorEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_mirror_switch).enable(enable)
    }

    private fun setDefinitionEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_quality_switch).enable(enable)
    }

    private fun setWhichCameraEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_camera_orientation_switch).enable(enable)
    }

    private fun showCamera(show: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_open_switch).view() as SettingSwitch).setCheckedStatus(show)
    }

    private fun showCameraMirrorState(show: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_mirror_switch).view() as SettingSwitch).setCheckedStatus(show)
    }

    private fun showCameraSwitchStatus(show: Boolean) {
        setCameraAboutEnable(show)
    }

    private fun showStudentsHandsUp(show: Boolean) {
        setCameraEnable(show)
    }

    private fun showWhichCamera(show: Boolean) {
        (`$`.id(R.id.bjy_base_setting_camera_orientation_switch).view() as SettingSwitch).setCheckedStatus(show)
    }

    private fun changeCamera() {
        val liveRoom = routerViewModel.liveRoom
        val recorder = liveRoom.recorder

        if (liveRoom.roomMediaType == LPConstants.LPMediaType.Audio) {
            return
        }

        when (liveRoom.currentUser.type) {
            // 老师端操作逻辑
            LPConstants.LPUserType.Assistant, LPConstants.LPUserType.Teacher -> {
                recorder.publish()
                if (recorder.isVideoAttached()) {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    detachLocalVideo()
                } else {
                    showCameraSwitchStatus(!recorder.isVideoAttached)
                    attachLocalVideo()
                }
            }
            // 学生端操作
            LPConstants.LPUserType.Student -> {
                if (recorder.isVideoAttached()) {
                    detachLocalVideo()
                } else {
                    attachLocalVideo()
                }
                showCameraSwitchStatus(recorder.isVideoAttached)
            }
            else -> {
            }
        }
    }

    private fun detachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = false
    }

    private fun attachLocalVideo() {
        routerViewModel.actionAttachLocalVideo.value = true
    }

    /**
     * switch camera
     * @param switch true - camera 0, false - camera 1
     */
    private fun switchCamera(switch: Boolean) {
        routerViewModel.liveRoom.recorder?.run {
            if (switch != cameraOrientation) {
                switchCamera()
                showWhichCamera(cameraOrientation)
            }
        }
    }

    private val cameraOrientation: Boolean
        get() = routerViewModel.liveRoom.recorder.cameraOrientation

    override fun getLayoutId(): Int = R.layout.bjy_base_layout_setting_camera

    override fun dispose() {
        RxUtils.dispose(subscriptionOfCamera)
        RxUtils.dispose(subscriptionOfLocalMirrorModel)
    }
}
