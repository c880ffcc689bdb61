package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPConstants.LPUserType
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingMicFragment : BaseSettingFragment() {
    private var subscriptionOfMic: Disposable? = null

    private fun attachLocalAudio() {
        routerViewModel.actionAttachLocalAudio.value =
            true
    }

    private fun changeMic() {
        val liveRoom = routerViewModel.liveRoom
        val recorder = liveRoom.recorder
        val userType = liveRoom.currentUser.type
        when (userType) {
            LPUserType.Teacher, LPUserType.Assistant -> {
                recorder.publish()
                if (recorder.isAudioAttached) {
                    recorder.detachAudio()
                } else {
                    attachLocalAudio()
                }
            }
            LPUserType.Student -> {
                if (isStudentSpeakApply && liveRoom.roomInfo.roomType == LPConstants.LPRoomType.Multi) {
                    return
                }
                if (recorder.isAudioAttached) {
                    recorder.detachAudio()
                } else {
                    attachLocalAudio()
                }
            }
            LPUserType.Visitor -> {
                showVisitorFail()
            }
            else -> {}
        }
    }

    private fun initMicContainer() {
        `$`.clearRefCache()
        if (isClassStart && routerViewModel.liveRoom.isBroadcasting.not()) {
            setMicEnable(routerViewModel.isFollowReading.not())
            setAudioEnable(true)
        } else {
            setMicEnable(false)
            setAudioEnable(false)
        }

        //初始化麦克风按钮
        showMic(isAudioAttached)

        showAudio(LiveSDK.isAudioBackOpen)

        if (!isTeacherOrAssistant) {
            showStudentsHandsUp(isStudentSpeakApply && !routerViewModel.liveRoom.isBroadcasting && !routerViewModel.isFollowReading)
        }

        `$`.id(R.id.bjy_base_setting_mic_open_switch).view<SettingSwitch>()
            .setOnCheckedChangeListener { buttonView, isChecked -> changeMic() }
        `$`.id(R.id.bjy_base_setting_background_audio_switch).view<SettingSwitch>()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                LiveSDK.isAudioBackOpen = !LiveSDK.isAudioBackOpen
                showAudio(LiveSDK.isAudioBackOpen)
            }

        subscriptionOfMic =
            routerViewModel.liveRoom.recorder.observableOfMicOn.observeOn(AndroidSchedulers.mainThread())
                .subscribe{ isMicOn: Boolean ->
                    showMic(isMicOn)
                }

        routerViewModel.notifyFollowReadStart.observe(
            this,
            Observer<List<String>?> { list ->
                if (list?.isNotEmpty() == true && routerViewModel.isFollowReading) {
                    setMicEnable(false)
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_mic
    }

    override fun init(savedInstanceState: Bundle?) {
        initMicContainer()
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfMic)
    }

    private fun setMicEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_mic_open_switch)
            .enable(enable)
    }

    private fun setAudioEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_background_audio_switch)
            .enable(enable)
    }

    private fun showAudio(isAudioOn: Boolean) {
        `$`.id(R.id.bjy_base_setting_background_audio_switch).view<SettingSwitch>()
            .setCheckedStatus(isAudioOn)
    }

    private fun showMic(isMicOn: Boolean) {
        `$`.id(R.id.bjy_base_setting_mic_open_switch).view<SettingSwitch>()
            .setCheckedStatus(isMicOn)
    }

    private fun showVisitorFail() {
        showToastMessage(getString(R.string.bjy_base_media_visitor_fail))
    }

    private fun showStudentsHandsUp(isHandsUp: Boolean) {
        setMicEnable(isHandsUp)
    }
}
