/*
 * Callbacks for a BLE scan: its start, each device it finds, and its stop.
 */
package unnamed;

import com.zxyb.zxybbaselib.ble.entity.BleDevice;

public interface BleScanCallback {
    void onScanDevice(BleDevice bluetoothDevice);

    void onStartScan();

    void onStopScan();
}
