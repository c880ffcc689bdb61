/*
 * Drives an ImageView that both shows and controls a writing-board connection held by the live
 * room's zxybvm, over Bluetooth, USB or serial port. On construction the wrapper subscribes to the
 * SDK's scan-status, scanned-device and connect-status streams on the main thread. Connect-status
 * events swap the icon image, show toasts or a reconnect dialog, then reach connectStateCallback.
 * Assigning config paints a disconnected icon and installs a click handler that, by transport and
 * current status, offers a manual disconnect, wakes or hints, requests Bluetooth permissions and
 * opens a device list, or starts a wired connection. Nothing touches the icon until all six
 * resource ids are set, and onDestroy drops the subscriptions.
 */
package com.baijiayun.liveuibase.toolbox.zxyb

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPConstants.ZXYBConnectStatus
import com.baijiayun.livebase.context.LPConstants.ZXYBConnectType
import com.baijiayun.livebase.widgets.dialog.CommonDialog
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.zxyb.zxybbaselib.ble.entity.BleDevice
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * context supplies strings, dialogs and the fragment manager for the device list; icon is both the
 * status display and the click target.
 */
class WritingBoardWrapper(
    private val context: AppCompatActivity,
    private val liveRoom: LiveRoom,
    private val icon: ImageView
) {

    /**
     * One drawable id per state for each of the two transport families; -1 means unset, and while
     * any id is still -1 the wrapper neither sets up the icon nor reacts to connect-status events.
     */
    class Config() {
        var bleConnectResId = -1//蓝牙连接的资源
        var bleDisconnectResId = -1//蓝牙断开连接的资源
        var bleSleepResId = -1//蓝牙休眠态的资源

        var usbConnectResId = -1//usb连接的资源
        var usbDisconnectResId = -1//usb断开连接的资源
        var usbSleepResId = -1//usb休眠态的资源
    }

    interface ConnectStateCallback {
        fun onConnectState(status: LPConstants.ZXYBConnectStatus)
    }

    interface DeviceScanCallback {
        fun onStartScan()

        fun onStopScan()

        fun onScanDevice(device: BleDevice?)
    }

    /**
     * Every assignment reruns initView, but changing fields of an already assigned Config does
     * not, so all six ids must be filled before assigning.
     */
    var config: Config? = null
        set(value) {
            field = value
            initView()
        }

    /**
     * Both callbacks are invoked on the main thread from the SDK subscriptions below.
     */
    var connectStateCallback: ConnectStateCallback? = null
    var deviceScanCallback: DeviceScanCallback? = null

    private fun initView() {
        if (config == null) {
            return
        }
        // An incomplete config returns here, leaving the icon without an image or click listener.
        if (config != null && (config!!.bleConnectResId == -1 || config!!.bleDisconnectResId == -1 || config!!.bleSleepResId == -1 || config!!.usbConnectResId == -1 || config!!.usbDisconnectResId == -1 || config!!.usbSleepResId == -1)) {
            return
        }

        // The first image is always a disconnected one, whatever the current connectStatus; a
        // connection type other than BLE, serial port or USB leaves the image untouched.
        val connectType = liveRoom.zxybvm.connectType
        if (connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
            icon.setImageResource(config!!.bleDisconnectResId)
        } else if (connectType == ZXYBConnectType.TYPE_SERIALPORT ||
            connectType == LPConstants.ZXYBConnectType.TYPE_USB
        ) {
            icon.setImageResource(config!!.usbDisconnectResId)
        }



        // Type and status are read at click time rather than captured at setup, so the handler
        // follows later changes in the view model.
        icon.setOnClickListener {
            val clickType = liveRoom.zxybvm.connectType
            if (clickType == ZXYBConnectType.TYPE_BLE) {//bluetooth
                val connectState = liveRoom.zxybvm.connectStatus
                when (connectState) {
                    ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_ble_disconnect_by_hand))
                            .setPositive(context.resources.getString(R.string.base_confirm)) { di, which ->
                                di?.dismiss()
                                // The icon is switched to disconnected right away instead of
                                // waiting for the status stream to report it.
                                liveRoom.zxybvm.closeZXYB()
                                config?.let {
                                    icon.setImageResource(it.bleDisconnectResId)
                                }
                            }
                            .setNegative(context.resources.getString(R.string.base_cancel)) { di, which ->
                                di?.dismiss()
                            }
                            .show()
                    }

                    // A click while a Bluetooth connection is in progress does nothing.
                    ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {

                    }

                    // A sleeping Bluetooth board cannot be woken from here; the user only gets the
                    // wake-up hint.
                    ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {

                        ToastCompat.showToast(
                            context,
                            context.getString(R.string.base_live_usb_awake_tips),
                            Toast.LENGTH_SHORT
                        )

                    }
                    else -> {
                        // Failed, unknown or any other status goes through the permission request
                        // before the device list opens.
                        showBleDialogWithPermission()
                    }
                }
            } else {//usb
                val connectState = liveRoom.zxybvm.connectStatus
                when (connectState) {

                    ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_usb_disconnect_by_hand))
                            .setPositive(context.resources.getString(R.string.base_confirm)) { di, which ->
                                di?.dismiss()
                                liveRoom.zxybvm.closeZXYB()
                                config?.let {
                                    icon.setImageResource(it.usbDisconnectResId)
                                }
                            }
                            .setNegative(context.resources.getString(R.string.base_cancel)) { di, which ->
                                di?.dismiss()
                            }
                            .show()
                    }

                    ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {

                        // Only a serial-port board can be woken programmatically with
                        // setWorkState(true); a USB board just gets the hint toast.
                        if (liveRoom.zxybvm.connectType == ZXYBConnectType.TYPE_SERIALPORT) {
                            liveRoom.zxybvm.setWorkState(true)
                        } else if (liveRoom.zxybvm.connectType == ZXYBConnectType.TYPE_USB) {
                            ToastCompat.showToast(
                                context,
                                context.getString(R.string.base_live_usb_awake_tips),
                                Toast.LENGTH_SHORT
                            )

                        }
                    }
                    // Only the unknown status starts a wired connection; failure and connecting
                    // fall into the empty branch and do nothing.
                    ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> {// usb未连接，连接
                        liveRoom.zxybvm.connectZXYB()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Called only after the config checks in the connect-status subscription, which is what keeps
     * the config!! reads from throwing. BLE selects the ble ids and every other type the usb ids,
     * e.g. a serial-port board reaching SLEEP shows usbSleepResId.
     */
    private fun onConnectStatus(status: LPConstants.ZXYBConnectStatus) {
        when (status) {
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> {
                val icon_id: Int = if (liveRoom.zxybvm.connectType == ZXYBConnectType.TYPE_BLE) {
                    config!!.bleConnectResId
                } else {
                    config!!.usbConnectResId
                }
                icon.setImageResource(icon_id)
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.base_live_writing_board_connect_success),
                    Toast.LENGTH_SHORT
                )
            }
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                val icon_id: Int = if (liveRoom.zxybvm.connectType == ZXYBConnectType.TYPE_BLE) {
                    config!!.bleSleepResId
                } else {
                    config!!.usbSleepResId
                }
                icon.setImageResource(icon_id)
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.base_live_usb_awake_tips),
                    Toast.LENGTH_LONG
                )
            }
            // Failure prompts only for Bluetooth; for other types the icon keeps whatever image it
            // had.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> {
                if (liveRoom.zxybvm.connectType == ZXYBConnectType.TYPE_BLE) {
                    CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                        .setMainDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection))
                        .setSubtitleDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection_tips))
                        .setSubtitleTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.base_live_bluetooth_disconnected_tips
                            )
                        )
                        .setNegative(context.resources.getString(R.string.base_cancel)) { di, which -> di.dismiss() }
                        .setPositive(context.resources.getString(R.string.base_live_reconnect)) { di, which ->
                            di?.dismiss()
                            // Reconnecting opens the device list directly, skipping the permission
                            // request made on a click.
                            showBluetoothDevicesDialog()
                        }.show()
                }
            }
            else -> {
                val icon_id: Int = if (liveRoom.zxybvm.connectType == ZXYBConnectType.TYPE_BLE) {
                    config!!.bleDisconnectResId
                } else {
                    config!!.usbDisconnectResId
                }
                icon.setImageResource(icon_id)
            }
        }
    }

    /**
     * ------------------ 蓝牙权限相关 ------------------
     */
    private var permissionDisposable: Disposable? = null
    /**
     * The consumer takes one Boolean for the whole request: true opens the device list, false
     * shows a tip dialog with a single acknowledge button.
     */
    fun showBleDialogWithPermission() {
        val onPermissionResult = Consumer<Boolean> { b ->
            if (b) {
                showBluetoothDevicesDialog()
            } else {
                CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                    .setMainDisplayText(context.resources.getString(R.string.base_live_ble_open_tips))
                    .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { di: DialogInterface, which: Int ->
                        di.dismiss()
                    }
                    .show()
            }
        }
        // From Android 12 (API S) BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions, so
        // they are requested in addition there.
        permissionDisposable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            AppPermissions.newPermissions(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_ADMIN
                )
                .subscribe(onPermissionResult)
        } else {
            AppPermissions.newPermissions(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
                .subscribe(onPermissionResult)
        }
    }

    /**
     * ------------------ 蓝牙设备列表 ------------------
     */
    private val bleDialog by lazy { BluetoothDeviceDialog(liveRoom) }
    /**
     * initZXYB runs first and the list appears one second later on the main thread. The same
     * lazily built dialog is reused: if it is already added it is only refreshed instead of being
     * shown again, and recentBleDevices is passed only on a fresh show.
     */
    private fun showBluetoothDevicesDialog() {
        liveRoom.zxybvm.initZXYB(context)
        // Held in disposables so onDestroy also cancels a still pending delayed show.
        disposables.add(
            Observable.just("")
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (bleDialog.isAdded) {
                        bleDialog.refresh()
                    } else {
                        bleDialog
                            .setData(liveRoom.zxybvm.recentBleDevices)
                            .show(context.supportFragmentManager, "BluetoothDeviceDialog")
                    }
                }
        )
    }


    /**
     * -------------- 蓝牙SDK相关 ----------------
     */
    val tag: String = "zyxb-ble"
    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order; subscribeZXYBSDK adds to it during construction.
     */
    private val disposables = CompositeDisposable()
    private fun subscribeZXYBSDK() {
        // true from the scan-status stream maps to onStartScan and false to onStopScan.
        disposables.add(liveRoom.zxybvm.observableOfScanStatus.observeOn(AndroidSchedulers.mainThread())
            .subscribe { b: Boolean ->
                if (b) {
                    LPLogger.d(tag, "observableOfScanStatus=$b")
                    deviceScanCallback?.onStartScan()
                } else {
                    deviceScanCallback?.onStopScan()
                }
            })
        disposables.add(liveRoom.zxybvm.observableOfScanDevice.observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe { device: BleDevice ->
                LPLogger.d(tag, "onScanDevice name=${device.name}, address=${device.address}")
                deviceScanCallback?.onScanDevice(device)
            })
        // Statuses arriving before a complete config is set are dropped entirely, including the
        // callback, and are not replayed once config is assigned.
        disposables.add(liveRoom.zxybvm.getObservableOfConnectStatus()
            .observeOn(AndroidSchedulers.mainThread()).subscribe { status ->
                LPLogger.d(tag, "connectStatus=$status")
                if (config == null) return@subscribe
                if (config != null && (config!!.bleConnectResId == -1 || config!!.bleDisconnectResId == -1 || config!!.bleSleepResId == -1 || config!!.usbConnectResId == -1 || config!!.usbDisconnectResId == -1 || config!!.usbSleepResId == -1)) {
                    return@subscribe
                }
                // The icon and any toast or dialog are handled before the external callback sees
                // the status.
                onConnectStatus(status)
                connectStateCallback?.onConnectState(status)
            })
    }

    /**
     * Runs after every property initializer declared above it, so disposables and tag already
     * exist.
     */
    init {
        subscribeZXYBSDK()
    }

    /**
     * Must be called when the host goes away; afterwards connect-status events no longer update
     * the icon or reach the callbacks.
     */
    fun onDestroy() {
        RxUtils.dispose(disposables)
        RxUtils.dispose(permissionDisposable)
    }
}
