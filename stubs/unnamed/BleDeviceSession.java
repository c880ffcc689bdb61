// Stand-in for the zxyb writing-board SDK: the Bluetooth session (scan and connect through the platform; no board protocol).
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.RectF;

import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.HashMap;
import java.util.Map;

public class BleDeviceSession {
    private static final BleDeviceSession INSTANCE = new BleDeviceSession();

    public Context context;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter adapter;
    public BluetoothGatt gatt;
    public RectF workRegion;
    public boolean scanning;
    public int state;
    public int envState;
    public float deviceWidth;
    public float deviceHeight;
    public DeviceInfo deviceInfo;
    public DataCallback dataCallback;
    public StoragePageCallback storagePageCallback;
    public int curPage;
    public int loadedCount;
    public int loadStep;
    public int resumePoint;
    public final Map<Object, Object> scanCallbacks = new HashMap<>();
    public final Map<Object, Object> envCallbacks = new HashMap<>();
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
    };
    public final BluetoothAdapter.LeScanCallback leScanCallback = (device, rssi, scanRecord) -> {
        BleDevice bleDevice = new BleDevice();
        bleDevice.name = device.getName();
        bleDevice.address = device.getAddress();
        for (Object callback : scanCallbacks.values()) {
            ((BleScanCallback) callback).onScanDevice(bleDevice);
        }
    };

    public static BleDeviceSession getInstance() {
        return INSTANCE;
    }

    public void stopLeScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        if (adapter != null) {
            adapter.stopLeScan(leScanCallback);
        }
        for (Object callback : scanCallbacks.values()) {
            ((BleScanCallback) callback).onStopScan();
        }
    }

    /**
     * Drops the current connection and any storage load in progress.
     */
    public void resetState() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        loadedCount = 0;
        loadStep = 0;
    }

    /**
     * No board protocol here: commands can't be sent, so nothing is loaded.
     */
    public void sendCommand(String hex) {
    }

    public boolean loadPage(int page) {
        return false;
    }
}
