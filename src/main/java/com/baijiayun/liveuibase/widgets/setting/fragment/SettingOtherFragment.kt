package com.baijiayun.liveuibase.widgets.setting.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPBleDevice
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.SettingSwitch
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment

class SettingOtherFragment : BaseSettingFragment() {
    private var musicModeChangeListener: MusicModeChangeListener? = null
    val requestBluetoothCode = 1001

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_layout_setting_other
    }

    @SuppressLint("MissingPermission")
    private fun initOtherContainer() {
        `$`.clearRefCache()
        if (partnerConfig.liveEnableUseHandWritingBoard && !routerViewModel.isLiveEE) { //显示可连接设备
            setWritingBoardVisible(View.VISIBLE)
            val devices: List<LPBleDevice> = recentBleDevices
            if (devices.isNotEmpty()) {
                `$`.id(R.id.bjy_base_setting_connected_device_tv)
                    .text(devices[0].name)
                if (connectedDevice == null) {
                    //未连接
                    `$`.id(R.id.bjy_base_setting_connected_device_tv)
                        .textColor(R.color.base_live_bluetooth_gray)
                    `$`.id(R.id.bjy_base_setting_connected_checkbox)
                        .visibility(View.GONE)
                } else {
                    `$`.id(R.id.bjy_base_setting_connected_device_tv)
                        .setTextColor(
                            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                context,
                                R.attr.base_theme_window_main_text_color
                            )
                        )

                    `$`.id(R.id.bjy_base_setting_connected_checkbox)
                        .visibility(View.VISIBLE)
                }
            } else {
                `$`.id(R.id.bjy_base_setting_connected_device_tv)
                    .visibility(View.GONE)
                `$`.id(R.id.bjy_base_setting_connected_checkbox)
                    .visibility(View.GONE)
            }
            `$`.id(R.id.bjy_base_setting_connect_tv)
                .view<View>()
                .isSelected = true
            `$`.id(R.id.bjy_base_setting_connect_tv).enable(true)
            `$`.id(R.id.bjy_base_setting_connect_tv).clicked {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val adapter = BluetoothAdapter.getDefaultAdapter()
                    if (adapter != null) {
                        if (!adapter.isEnabled) {
                            AppPermissions.newPermissions(activity).request(
                                Manifest.permission.BLUETOOTH_CONNECT
                            ).subscribe(

                                {
                                    if (it) {
                                        //判断系统蓝牙是不是开启，如果没有打开蓝牙，弹出系统窗口让用户打开蓝牙
                                        val intent =
                                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                        startActivityForResult(intent, requestBluetoothCode)
                                    }
                                }
                            )

                        } else {
                            showBleDialog()
                        }
                    }
                } else {
                    showBleDialog()
                }
            }
        } else {
            setWritingBoardVisible(View.GONE)
        }
        setMusicModeVisible(View.VISIBLE)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(View.GONE)
        `$`.id(R.id.bjy_base_setting_music_mode_switch)
            .view<SettingSwitch>()
            .setCheckedStatus(isMusicModeOn)
        `$`.id(R.id.bjy_base_setting_music_mode_switch)
            .view<SettingSwitch>()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isMusicModeOn&&isChecked==0){
                    return@setOnCheckedChangeListener
                }
                if(!isMusicModeOn&&isChecked==1){
                    return@setOnCheckedChangeListener
                }
                if(checkClickable(requireContext().getString(R.string.bjy_base_frequent_music_mode))){
                    changeMusicMode(isChecked==0)
                    musicModeChangeListener?.onMusicModeChange(isMusicModeOn)
                }else{
                    `$`.id(R.id.bjy_base_setting_music_mode_switch)
                        .view<SettingSwitch>()
                        .setCheckedStatus(isMusicModeOn, false)
                }
            }
    }


    private val connectedDevice
        /**
         * 获取连接上的设备.
         */
        get() = routerViewModel.liveRoom.zxybvm.connectedDevice

    private val recentBleDevices: List<LPBleDevice>
        /**
         * 获取最近连接到的蓝牙设备列表.
         */
        get() = routerViewModel.liveRoom.zxybvm.recentBleDevices

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initOtherContainer()
    }

    override fun dispose() {
        musicModeChangeListener = null
    }


    private fun setMusicModeVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_music_mode_text).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_debug_tv).visibility(visible)
        `$`.id(R.id.bjy_base_setting_music_mode_switch).visibility(visible)
    }

    private fun setWritingBoardVisible(visible: Int) {
        `$`.id(R.id.bjy_base_setting_connected_device_tv).visibility(visible)
        `$`.id(R.id.bjy_base_setting_connected_checkbox).visibility(visible)
        `$`.id(R.id.bjy_base_setting_bluetooth_text)
            .visibility(if (isPortrait) View.GONE else visible)
        `$`.id(R.id.bjy_base_setting_connect_tv)
            .visibility(if (isPortrait) View.GONE else visible)
    }

    fun setMusicModeChangeListener(musicModeChangeListener: MusicModeChangeListener) {
        this.musicModeChangeListener = musicModeChangeListener
    }

    interface MusicModeChangeListener {
        fun onMusicModeChange(isMusicModeOn: Boolean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == requestBluetoothCode) {
            //打开蓝牙后显示列表
            showBleDialog()
        }
    }
}
