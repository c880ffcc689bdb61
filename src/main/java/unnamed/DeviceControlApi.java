/*
 * Static entry point that routes an app's calls to one of three singleton connection sessions:
 * Bluetooth LE, USB or serial port. XYInit records the chosen mode in connectionMode and prepares
 * the matching session. Later calls such as XYGetDeviceInfo, XYSetWorkRegion, XYClose and the
 * callback setters read connectionMode to pick a session, so XYInit must run first. The open calls
 * (XYOpenBle, XYOpenUsb, XYOpenSeralPort) start the link, after which the sessions deliver results
 * to the registered DataCallback, EnvNotifyCallback and scan listeners. Scanning and storage
 * paging always use the BLE session, and XYsetWorkState always uses the serial session, whatever
 * the mode.
 */
package unnamed;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.zxyb.zxybbaselib.UsbDeviceSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DeviceControlApi {

    /**
     * Holds the mode last accepted by XYInit (0 BLE, 1 serial, 2 USB). It starts at 0, so before
     * any XYInit call every mode-dependent method acts on the BLE session.
     */
    public static int connectionMode = 0;

    /**
     * 连接方式
     */
    private static final int MODE_BLE = 0;
    private static final int MODE_SERIAL_PORT = 1;
    private static final int MODE_USB = 2;

    /**
     * 初始化
     * 连接方式：蓝牙、USB、串口
     *
     * @param context context
     * @param mode    连接方式
     * @return 成功返回1；蓝牙初始化失败返回0；其他方式返回-1
     */

    public static int XYInit(Context context, int mode) {
        // Only a successful BLE setup or USB mode returns 1. Serial mode just records
        // connectionMode and returns -1; the port itself is opened later by XYOpenSeralPort. An
        // unknown value returns -1 and leaves connectionMode unchanged.
        switch (mode) {
            case MODE_BLE:
                return initBleMode(context);
            case MODE_SERIAL_PORT:
                connectionMode = MODE_SERIAL_PORT;
                return -1;
            case MODE_USB:
                connectionMode = MODE_USB;
                UsbDeviceSession usbDeviceSession = UsbDeviceSession.getInstance();
                usbDeviceSession.context = context;
                usbDeviceSession.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                // The filter covers the permission-result action that XYOpenUsb later requests,
                // plus the system attach and detach events.
                IntentFilter filter = new IntentFilter();
                filter.addAction("ZXYB.USB.PERMISSION");
                filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
                filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
                context.registerReceiver(usbDeviceSession.usbReceiver, filter);
                // Fixed pool of two threads with an unbounded queue, so extra tasks wait instead
                // of being rejected.
                usbDeviceSession.executor =
                        new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                return 1;
            default:
                return -1;
        }
    }

    /**
     * connectionMode becomes BLE before any check, so even a failed init (return 0) sends later
     * mode-dependent calls to the BLE session. The BluetoothManager is fetched once and reused,
     * while the adapter is fetched again on each call.
     */
    private static int initBleMode(Context context) {
        connectionMode = MODE_BLE;
        if (context == null) {
            return 0;
        }
        BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
        bleDeviceSession.context = context;
        if (bleDeviceSession.bluetoothManager == null) {
            bleDeviceSession.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bleDeviceSession.bluetoothManager == null) {
                return 0;
            }
        }
        bleDeviceSession.adapter = bleDeviceSession.bluetoothManager.getAdapter();
        if (bleDeviceSession.adapter == null) {
            return 0;
        }
        if (!bleDeviceSession.adapter.isEnabled()) {
            // enable() only asks the radio to turn on and returns before it is on, so an immediate
            // XYOpenBle can still see it disabled and return -4.
            bleDeviceSession.adapter.enable();
        }
        // Resets the stored work region to an empty rectangle until XYSetWorkRegion replaces it.
        bleDeviceSession.workRegion = new RectF(0f, 0f, 0f, 0f);
        return 1;
    }

    /**
     * 扫描蓝牙
     */
    public static void scanBluetool() {
        BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
        boolean ble = false;
        if (bleDeviceSession.context != null) {
            // A scan starts only when initBleMode stored a context and the device reports BLE
            // support; otherwise nothing happens and no listener is told.
            ble = bleDeviceSession.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }
        if (ble) {
            // Any running scan is stopped first, and scanning is then set so that stopScan knows
            // there is a scan to stop.
            bleDeviceSession.stopLeScan();
            bleDeviceSession.scanning = true;
            bleDeviceSession.adapter.startLeScan(bleDeviceSession.leScanCallback);
            // The map's keys and values are the same listener object, as setScanCallBack stores
            // them.
            for (Object o : bleDeviceSession.scanCallbacks.keySet()) {
                ((BleScanCallback) bleDeviceSession.scanCallbacks.get(o)).onStartScan();
            }
        }
    }

    /**
     * 停止扫描
     */
    public static void stopScan() {
        // stopLeScan is reached only while the flag set by scanBluetool is true.
        if (BleDeviceSession.getInstance().scanning) {
            BleDeviceSession.getInstance().stopLeScan();
        }
    }

    /**
     * 设置扫描相关回调
     */
    public static void setScanCallBack(BleScanCallback scanCallback) {
        BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
        // Null clears every scan listener. The map is keyed by the listener itself, so registering
        // the same one twice keeps a single entry.
        if (scanCallback == null) {
            bleDeviceSession.scanCallbacks.clear();
        } else if (!bleDeviceSession.scanCallbacks.containsKey(scanCallback)) {
            bleDeviceSession.scanCallbacks.put(scanCallback, scanCallback);
        }
    }

    public static void removeScanCallBack(BleScanCallback scanCallback) {
        BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
        // Null is ignored here, unlike setScanCallBack, where null clears all listeners.
        if (scanCallback != null) {
            bleDeviceSession.scanCallbacks.remove(scanCallback);
        }
    }

    /**
     * 根据蓝牙地址连接设备
     */
    public static int XYOpenBle(String address) {
        // Returns -1 for no adapter, an empty address or no device, -4 when Bluetooth is off, and
        // 0 once connectGatt is issued. A 0 only means the attempt started; the outcome arrives
        // later through the session's gattCallback.
        BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
        bleDeviceSession.stopLeScan();
        if (bleDeviceSession.adapter == null || TextUtils.isEmpty(address)) {
            return -1;
        }
        if (!(bleDeviceSession.adapter != null && bleDeviceSession.adapter.isEnabled())) {
            // 蓝牙未开启
            return -4;
        }
        bleDeviceSession.state = -1;
        bleDeviceSession.resetState();
        // A malformed address makes getRemoteDevice throw IllegalArgumentException, which reaches
        // the caller.
        BluetoothDevice remoteDevice = bleDeviceSession.adapter.getRemoteDevice(address);
        if (remoteDevice != null) {
            // autoConnect is false, so Android makes one direct connection attempt rather than
            // waiting in the background for the device.
            bleDeviceSession.gatt =
                    remoteDevice.connectGatt(bleDeviceSession.context, false, bleDeviceSession.gattCallback);
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * 按设备类型查找 USB 设备并打开，没有权限时先申请权限
     *
     * @param deviceType 设备类型 4、5、6
     * @param keepAlive  未使用
     * @return 找到设备返回0，否则返回-1
     */
    public static int XYOpenUsb(int deviceType, boolean keepAlive) {
        UsbDeviceSession usbDeviceSession = UsbDeviceSession.getInstance();
        UsbManager usbManager = usbDeviceSession.usbManager;
        // usbManager is set only by XYInit in USB mode, so without that call this returns -1.
        if (usbManager == null) {
            return -1;
        }
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Log.e("ZXYBUsbManager", "XYOpen: " + deviceList.size());
        // The first attached device that matches the IDs is used. The return is 0 whether the
        // device was opened now or only a permission request was sent.
        for (String key : deviceList.keySet()) {
            UsbDevice device = deviceList.get(key);
            // 按设备类型匹配 VID/PID
            int vendorId = 12267;
            int productId;
            // Types 4 and 5 share vendor 12267 and differ only in product id, while type 6 also
            // changes the vendor. An unknown type throws IllegalStateException only when at least
            // one USB device is attached, because the switch runs inside the loop; with no devices
            // the method returns -1.
            switch (deviceType) {
                case 4:
                    productId = 6184;
                    break;
                case 5:
                    productId = 6188;
                    break;
                case 6:
                    productId = 6190;
                    vendorId = 10473;
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + deviceType);
            }
            if (device.getVendorId() == vendorId && device.getProductId() == productId) {
                usbDeviceSession.device = device;
                // With permission already granted the device opens at once. Otherwise
                // requestPermission asks the user, and the answer comes back as a broadcast with
                // the action registered in XYInit.
                if (usbDeviceSession.usbManager.hasPermission(device)) {
                    usbDeviceSession.logMessage("grand", "hasPermission");
                    usbDeviceSession.openDevice();
                } else {
                    PendingIntent broadcast = PendingIntent.getBroadcast(usbDeviceSession.context, 0,
                            new Intent("ZXYB.USB.PERMISSION"), 0);
                    usbDeviceSession.usbManager.requestPermission(usbDeviceSession.device, broadcast);
                }
                return 0;
            }
        }
        return -1;
    }

    /**
     * 切换  设备的工作模式
     *
     * @param workMode true   进入工作模式  false 待机模式。
     */
    public static void XYsetWorkState(boolean workMode) {
        // Standby marks the serial session ready only when sendCommand returns 0.
        if (!workMode) {
            if (SerialPortSession.getInstance().sendCommand("FEFE7500000000") == 0) {
                SerialPortSession.getInstance().ready = true;
            }
        } else {
            // Entering work mode sends the work command, and also sends the info query while no
            // device id has arrived; neither result is checked.
            SerialPortSession.getInstance().sendCommand("FEFE7600000000");
            if (SerialPortSession.getInstance().deviceInfo == null
                    || SerialPortSession.getInstance().deviceInfo.deviceId == null) {
                SerialPortSession.getInstance().sendCommand("FEFE0400000000");
            }
            // DelayedWorkTask runs on the main thread about 10 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedWorkTask(), 10);
        }
    }

    /**
     * 获取设备信息
     */
    public static DeviceInfo XYGetDeviceInfo() {
        // BLE and USB modes return their own session's info, and any other mode, including serial,
        // reads the serial session. The BLE value is null after XYClose.
        if (connectionMode != MODE_BLE) {
            if (connectionMode == MODE_USB) {
                return UsbDeviceSession.getInstance().deviceInfo;
            }
            return SerialPortSession.getInstance().deviceInfo;
        } else {
            return BleDeviceSession.getInstance().deviceInfo;
        }
    }

    /**
     * 设置设备的工作区域
     *
     * @param left                  x1
     * @param top                   y1
     * @param right                 x2
     * @param bottom                y2
     * @param fixedProportionOfArea 设置为true 时按设备宽高比在区域内居中调整矩形，设置为false 时原样保存
     * @return 保存下来的区域
     */
    public static RectF XYSetWorkRegion(int left, int top, int right, int bottom, boolean fixedProportionOfArea) {


        Log.e("test","XYSetWorkRegion: :"+connectionMode);
        RectF regionTemp = null;
        // All three branches do the same thing against their own session: check the edges, store
        // the rectangle, then optionally shrink it to the device's width-to-height ratio.
        if (connectionMode != MODE_BLE) {
            if(connectionMode == MODE_USB){
                UsbDeviceSession usbDeviceSession = UsbDeviceSession.getInstance();
                // Equal edges pass these checks, so a region with zero width or height is
                // accepted.
                if (left > right) {
                    throw new IllegalArgumentException("left must left < right ");
                }
                if (top > bottom) {
                    throw new IllegalArgumentException("top must top < bottom ");
                }
                regionTemp = new RectF(left, top, right, bottom);
                // The stored RectF is the same object that is adjusted and returned below, so the
                // session keeps the fitted rectangle, not the raw one.
                usbDeviceSession.workRegion = regionTemp;
                if (fixedProportionOfArea) {
                    int w = right - left;
                    int h = bottom - top;
                    // Example: region 0,0,200,100 gives p = 2.0. With a device ratio of 1.5, p is
                    // larger, so the width shrinks to eH = 100 × 1.5 = 150, left = (200 − 150) / 2
                    // = 25 and right = 175, and the height is kept.
                    float p = (float) w / h;
                    float proportionOfArea = usbDeviceSession.deviceWidth / usbDeviceSession.deviceHeight;
                    if (p > proportionOfArea) {
                        float eH = h * proportionOfArea;
                        regionTemp.left = left + ((w - eH) / 2.0f);
                        regionTemp.right = (regionTemp.left + eH);
                    } else {
                        // Otherwise the height shrinks. For region 0,0,100,200 with ratio 1.5, eW
                        // = 100 / 1.5 ≈ 66.7, top ≈ (200 − 66.7) / 2 ≈ 66.7 and bottom ≈ 133.3.
                        float eW = w / proportionOfArea;
                        regionTemp.top = top + ((h - eW) / 2.0f);
                        regionTemp.bottom = (regionTemp.top + eW);
                    }

                }
            }else {
                // Serial mode, and any mode value other than BLE or USB, ends up in this branch.
                SerialPortSession serialPortSession = SerialPortSession.getInstance();
                if (left > right) {
                    throw new IllegalArgumentException("left must left < right ");
                }
                if (top > bottom) {
                    throw new IllegalArgumentException("top must top < bottom ");
                }
                regionTemp = new RectF(left, top, right, bottom);
                serialPortSession.workRegion = regionTemp;
                if (fixedProportionOfArea) {
                    int w = right - left;
                    int h = bottom - top;
                    float p = (float) w / h;
                    float proportionOfArea = serialPortSession.deviceWidth / serialPortSession.deviceHeight;
                    if (p > proportionOfArea) {
                        float eH = h * proportionOfArea;
                        regionTemp.left = left + ((w - eH) / 2.0f);
                        regionTemp.right = (regionTemp.left + eH);
                    } else {
                        float eW = w / proportionOfArea;
                        regionTemp.top = top + ((h - eW) / 2.0f);
                        regionTemp.bottom = (regionTemp.top + eW);
                    }
                }
            }
        } else {
            // The BLE branch repeats the same checks and fitting against the BLE session's device
            // size.
            BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
            if (left > right) {
                throw new IllegalArgumentException("must left < right  ");
            }
            if (top > bottom) {
                throw new IllegalArgumentException("must bottom < top  ");
            }
            regionTemp = new RectF(left, top, right, bottom);
            bleDeviceSession.workRegion = regionTemp;
            if (fixedProportionOfArea) {
                int w = right - left;
                int h = bottom - top;
                float p = (float) w / h;
                float proportionOfArea =
                        bleDeviceSession.deviceWidth / bleDeviceSession.deviceHeight;
                if (p > proportionOfArea) {
                    float eH = h * proportionOfArea;
                    regionTemp.left = left + ((w - eH) / 2.0f);
                    regionTemp.right = (regionTemp.left + eH);
                } else {
                    float eW = w / proportionOfArea;
                    regionTemp.top = top + ((h - eW) / 2.0f);
                    regionTemp.bottom = (regionTemp.top + eW);
                }
            }
        }


        return regionTemp;
    }

    /**
     * 查询设备存储
     */
    public static void XYQueryStorege() {
        // Always sent through the BLE session, whatever connectionMode is.
        BleDeviceSession.getInstance().sendCommand("FEFE7800000000");
    }

    /**
     * 加载存储页码
     *
     * @param curPage     页码，须大于0 且大于 startPage
     * @param startPage   从哪一页开始加载
     * @param resumePoint 断点加载
     * @return 开始加载返回0，否则返回-1
     */
    public static int LoadStoragePages(int curPage, int startPage, int resumePoint) {
        BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
        // Both conditions must hold. curPage 3 with startPage 1 starts loading, while curPage 3
        // with startPage 3, or curPage 0, returns -1 without touching the session.
        if (startPage < curPage && curPage > 0) {
            // The counters are reset before the first page request, so progress counts from this
            // call.
            bleDeviceSession.curPage = curPage;
            bleDeviceSession.loadedCount = 0;
            bleDeviceSession.loadStep = 1;
            if (bleDeviceSession.loadPage(startPage)) {
                // resumePoint is stored only after loadPage accepts the start page, and only when
                // it is positive. A value of 0 or below leaves any earlier resumePoint in place.
                if (resumePoint > 0) {
                    Log.e("\u65ad\u70b9\u7eed\u4f20", "\u5f00\u59cb:" + resumePoint);
                    bleDeviceSession.resumePoint = resumePoint;
                }
                return 0;
            }
        }
        return -1;
    }


    /**
     * 环境数据回调
     *
     * @param callback EnvNotifyCallback
     */
    public static void setXYEnvCallBack(EnvNotifyCallback callback) {
        // The BLE session gets the listener only in BLE mode, the USB session in BLE or USB mode,
        // and the serial session in every mode. Null clears those sessions' lists instead of
        // adding, and duplicates are not added.
        if ( MODE_BLE == connectionMode) {
            BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
            if (callback == null) {
                bleDeviceSession.envCallbacks.clear();
            } else if (!bleDeviceSession.envCallbacks.containsKey(callback)) {
                bleDeviceSession.envCallbacks.put(callback, callback);
            }
        }
        if(MODE_BLE == connectionMode || MODE_USB == connectionMode){
            UsbDeviceSession usbDeviceSession = UsbDeviceSession.getInstance();
            if (callback == null) {
                usbDeviceSession.envCallbacks.clear();
            } else if (!usbDeviceSession.envCallbacks.containsKey(callback)) {
                usbDeviceSession.envCallbacks.put(callback, callback);
            }
        }
        SerialPortSession serialPortSession = SerialPortSession.getInstance();
        if (callback == null) {
            serialPortSession.envCallbacks.clear();
        } else if (!serialPortSession.envCallbacks.containsKey(callback)) {
            serialPortSession.envCallbacks.put(callback, callback);
            Log.e("test", "setXyEnvNotifyProcCallback: +1");
        }
    }

    /**
     * 移除环境数据回调
     *
     * @param callback EnvNotifyCallback
     */
    public static void removeXYEnvNotifyProcCallback(EnvNotifyCallback callback) {
        // Follows the setter's mode rules: the BLE session in BLE mode, the USB session in BLE or
        // USB mode, and the serial session always. A null argument removes nothing.
        if (connectionMode == MODE_BLE||connectionMode == MODE_USB) {
            if (connectionMode == MODE_BLE) {
                BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
                if (callback != null) {
                    bleDeviceSession.envCallbacks.remove(callback);
                }
            }
            UsbDeviceSession usbDeviceSession = UsbDeviceSession.getInstance();
            if (callback != null) {
                usbDeviceSession.envCallbacks.remove(callback);
            }
        }
        SerialPortSession serialPortSession = SerialPortSession.getInstance();
        if (callback != null) {
            serialPortSession.envCallbacks.remove(callback);
        }
    }

    /**
     * 存储页码加载 回调
     *
     * @param callback StoragePageCallback
     */
    public static void setStoragePageCallback(StoragePageCallback callback) {
        // Only one storage-page listener is kept, on the BLE session, and each call replaces it.
        BleDeviceSession.getInstance().storagePageCallback = callback;
    }

    /**
     * 关闭设备
     */
    public static int XYClose() {
        // BLE mode also closes the USB session. The serial resources are released in every mode,
        // and the method returns 0 even when closing throws.
        if (connectionMode == MODE_BLE) {
            BleDeviceSession bleDeviceSession = BleDeviceSession.getInstance();
            bleDeviceSession.stopLeScan();
            bleDeviceSession.state = 4;
            bleDeviceSession.resetState();
            bleDeviceSession.deviceInfo = null;
            UsbDeviceSession.getInstance().close();
        } else if(connectionMode == MODE_USB){
            UsbDeviceSession.getInstance().close();
        }
        SerialPortSession serialPortSession = SerialPortSession.getInstance();
        Log.e("close", "close: ");
        try {
            // running is cleared before the streams close. XYOpenSeralPort set it to true when it
            // queued the read task.
            serialPortSession.running = false;
            OutputStream outputStream = serialPortSession.outputStream;
            // Each resource is set to null after closing, so a second XYClose skips it.
            if (outputStream != null) {
                outputStream.close();
                Log.e("close", "close:mOutputStream ");
                serialPortSession.outputStream = null;
            }
            InputStream inputStream = serialPortSession.inputStream;
            if (inputStream != null) {
                inputStream.close();
                Log.e("close", "close:mInputStream ");
                serialPortSession.inputStream = null;
            }
            if (serialPortSession.serialPort != null) {
                // A failure while closing the port is caught here, so the field is still cleared.
                // A failure while closing a stream jumps to the outer catch and skips the
                // remaining steps.
                try {
                    Log.e("close", "close:mSerialPort 1111111 ");
                    serialPortSession.serialPort.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("close", "close:mSerialPort22222222 ");
                }
                Log.e("close", "close:mSerialPort ");
                serialPortSession.serialPort = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("close", "close:Exception ");
        }
        return 0;
    }

    /**
     * 打开串口，波特率 115200
     *
     * @param port      1 打开 /dev/ttyS1，其他值打开 /dev/ttyS2
     * @param keepAlive 是否保活
     * @return 成功返回0，打开失败返回-2
     */
    public static int XYOpenSeralPort(int port, boolean keepAlive) {
        // Port 1 opens ttyS1, and every other value, including 0 and negatives, opens ttyS2.
        String path = port != 1 ? "/dev/ttyS2" : "/dev/ttyS1";
        SerialPortSession serialPortSession = SerialPortSession.getInstance();
        serialPortSession.keepAlive = keepAlive;
        int ret = 0;
        try {
            serialPortSession.serialPort = new SerialPort(new File(path), 115200, 0);
            serialPortSession.outputStream = serialPortSession.serialPort.getOutputStream();
            serialPortSession.inputStream = serialPortSession.serialPort.getInputStream();
            serialPortSession.running = true;
            // The read task is queued on the session's executor before the two startup commands
            // are written.
            serialPortSession.executor.execute(serialPortSession.readTask);
            Log.e("test", "writeSerialData: start");
            serialPortSession.sendCommand("FEFE7600000000");
            serialPortSession.sendCommand("FEFE0400000000");
            Log.e("test", "writeSerialData: write");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("test", "writeSerialData: printStackTrace");
            ret = -2;
        }
        return ret;
    }

    /**
     * 设置数据回调
     *
     * @param dataCallback DataCallback
     */
    public static void setXYDataCallBack(DataCallback dataCallback) {
        // Each session keeps one data listener, replaced on every call, with the same mode rules
        // as the environment listeners. Passing null removes it.
        if (connectionMode == MODE_BLE) {
            BleDeviceSession.getInstance().dataCallback = dataCallback;
        }
        if (connectionMode == MODE_BLE||connectionMode == MODE_USB) {
            UsbDeviceSession.getInstance().dataCallback = dataCallback;
        }
        SerialPortSession.getInstance().dataCallback = dataCallback;
    }
}
