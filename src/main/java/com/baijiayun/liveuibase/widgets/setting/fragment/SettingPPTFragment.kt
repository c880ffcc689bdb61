package com.baijiayun.liveuibase.widgets.setting.fragment

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SettingPPTFragment : BaseSettingFragment() {
    private var subscriptionOfChangePPT: Disposable? = null

    override fun init(savedInstanceState: Bundle?) {
        initPPTContainer()
    }

    private fun initPPTContainer() {
        //设置初始化
        `$`.clearRefCache()
        if (isClassStart()) {
            setRemarkSettingEnable(true)
            setPPTShowWayEnable(true)
            setPPTViewTypeEnable(true)
            setChangePPTEnable(true)
        }

        if (routerViewModel.liveRoom.isBroadcasting || !isClassStart()) {
            setRemarkSettingEnable(false)
            setPPTShowWayEnable(false)
            setPPTViewTypeEnable(false)
            setChangePPTEnable(false)
        }

        if (!isTeacherOrAssistant()) {
            hidePPTMenu()
        }

        if (!isTeacherOrAssistant() || templateType == LPConstants.TemplateType.VIDEO) {
            hidePPTChangeMenu()
        }

        val ppt = routerViewModel.ppt
        if (ppt.isHavePPT) {
            if (ppt.didRoomContainsAnimPPT()) {
                if (ppt.didRoomContainsH5PPT()) {
                    setAnimPPTChecked(true)
                    setPPTViewTypeEnable(false)
                } else {
                    setAnimPPTChecked(ppt.targetPPTViewType == LPConstants.PPTViewType.ANIM)
                }
            } else {
                setAnimPPTChecked(false)
                setPPTViewTypeEnable(false)
            }
        } else {
            setAnimPPTChecked(false)
            setPPTViewTypeEnable(false)
        }

        mRemarksEnable = ppt.isRemarksEnable
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).view<SettingSwitch>().setCheckedStatus(mRemarksEnable)
        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view<SettingSwitch>().setCheckedStatus(ppt.getPPTShowWay() == LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN)
        setPPTPreviewEnable(!studentSwitchPPTState)
        if (partnerConfig.PPTAnimationDisable == 1) {
            `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view<SettingSwitch>().setCheckedStatus(false)
            setPPTViewTypeEnable(false)
        }

        //各项设置监听
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).view<SettingSwitch>().setOnCheckedChangeListener { v, isChecked ->
            setRemarksEnable(!mRemarksEnable)
            mRemarksEnable = mRemarksEnable.not()
            `$`.id(R.id.bjy_base_setting_ppt_remark_switch).view<SettingSwitch>().setCheckedStatus(mRemarksEnable)
        }

        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view<SettingSwitch>().setOnCheckedChangeListener { v, index ->
            if (checkClickable(getString(R.string.bjy_base_frequent_error_switch_ppt))) {
                if (index == 0) {
                    if (!routerViewModel.ppt.setAnimPPTEnable(true)) {
                        showSwitchPPTFail()
                    }
                } else {
                    if (!routerViewModel.ppt.setAnimPPTEnable(false)) {
                        showSwitchPPTFail()
                    }
                }
            }
        }

        `$`.id(R.id.bjy_base_setting_student_preview_switch).view<SettingSwitch>().setOnCheckedChangeListener { v, index ->
            switchChangePPTEnable(index)
        }

        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).view<SettingSwitch>().setOnCheckedChangeListener { v, index ->
            routerViewModel.ppt.setPPTShowWay(if (index == 0) LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN else LPConstants.LPPPTShowWay.SHOW_COVERED)
        }

        subscriptionOfChangePPT = routerViewModel.liveRoom.observableOfForbidStudentSwitchPPT
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { forbidStudentToDoSwitchPPT -> setPPTPreviewEnable(!forbidStudentToDoSwitchPPT) }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_ppt
    }

    /**
     * 设置开关是否可用
     */
    fun setChangePPTEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_student_preview_switch).enable(enable)
    }

    /**
     * 隐藏课件显示类型与备注设置
     */
    private fun hidePPTMenu() {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).visibility(View.GONE)
    }

    private fun hidePPTChangeMenu() {
        `$`.id(R.id.bjy_base_setting_student_preview_text).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_student_preview_switch).visibility(View.GONE)
    }

    /**
     * 设置开关选中状态
     */
    private fun setAnimPPTChecked(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).view<SettingSwitch>().setCheckedStatus(enable)
    }

    /**
     * 设置开关选中状态
     */
    private fun setPPTPreviewEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_student_preview_switch).view<SettingSwitch>().setCheckedStatus(enable)
    }

    /**
     * 设置ppt显示模式开关是否可用
     */
    private fun setPPTShowWayEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_show_way_switch).enable(enable)
    }

    /**
     * 设置开关是否可用
     */
    private fun setPPTViewTypeEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_view_type_switch).enable(enable)
    }

    /**
     * 设置开关是否可用
     */
    private fun setRemarkSettingEnable(enable: Boolean) {
        `$`.id(R.id.bjy_base_setting_ppt_remark_switch).enable(enable)
    }

    private var mRemarksEnable = false

    private fun showSwitchPPTFail() {
        showToastMessage(getString(R.string.bjy_base_ppt_from_teacher_tip))
    }

    override fun dispose() {
        RxUtils.dispose(subscriptionOfChangePPT)
    }
}
