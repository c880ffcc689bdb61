// Stand-in for the zxyb writing-board SDK: the USB session (finds and opens the board through the platform; no board protocol).
package com.zxyb.zxybbaselib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.DataCallback;
import unnamed.DeviceInfo;

public class UsbDeviceSession {
    private static final UsbDeviceSession INSTANCE = new UsbDeviceSession();

    public Context context;
    public UsbManager usbManager;
    public ThreadPoolExecutor executor;
    public UsbDevice device;
    public DeviceInfo deviceInfo;
    public DataCallback dataCallback;
    public RectF workRegion;
    public float deviceWidth;
    public float deviceHeight;
    public final Map<Object, Object> envCallbacks = new HashMap<>();
    private UsbDeviceConnection connection;

    /**
     * Opens the board once the user grants the USB permission; closes it when it is unplugged.
     */
    public final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ZXYB.USB.PERMISSION".equals(intent.getAction())) {
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    openDevice();
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(intent.getAction())) {
                close();
            }
        }
    };

    public static UsbDeviceSession getInstance() {
        return INSTANCE;
    }

    public void openDevice() {
        if (usbManager == null || device == null) {
            return;
        }
        connection = usbManager.openDevice(device);
        logMessage("openDevice", connection != null ? "opened" : "failed");
    }

    public void logMessage(String tag, String message) {
        Log.d("ZXYBUsbManager", tag + ": " + message);
    }

    public void close() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
        device = null;
        deviceInfo = null;
    }
}
