// Stand-in for the vendor live/playback SDK: the handwriting pad (ZXYB) connection; no device is ever found.
package com.baijiayun.livecore.viewmodels;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.LPBleDevice;
import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ZXYBVM {
    private LPConstants.ZXYBConnectType connectType = LPConstants.ZXYBConnectType.TYPE_BLE;
    private final BehaviorSubject<LPConstants.ZXYBConnectStatus> connectStatus =
            BehaviorSubject.createDefault(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    private final BehaviorSubject<Boolean> scanStatus = BehaviorSubject.createDefault(false);
    private final PublishSubject<BleDevice> scanDevice = PublishSubject.create();
    private final List<LPBleDevice> recentBleDevices = new ArrayList<>();
    private LPBleDevice connectedDevice;
    private boolean working;

    public LPConstants.ZXYBConnectType getConnectType() {
        return connectType;
    }

    public LPConstants.ZXYBConnectStatus getConnectStatus() {
        return connectStatus.getValue();
    }

    public List<LPBleDevice> getRecentBleDevices() {
        return recentBleDevices;
    }

    public LPBleDevice getConnectedDevice() {
        return connectedDevice;
    }

    public void initZXYB(Context context) {
        scanStatus.onNext(true);
    }

    /** Tries to connect; with no pad present the status falls back to unknown. */
    public void connectZXYB() {
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING);
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    }

    public void closeZXYB() {
        connectedDevice = null;
        scanStatus.onNext(false);
        connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
    }

    public void setWorkState(boolean working) {
        this.working = working;
        if (working && connectedDevice != null) {
            connectStatus.onNext(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS);
        }
    }

    public Observable<Boolean> getObservableOfScanStatus() {
        return scanStatus;
    }

    public Observable<BleDevice> getObservableOfScanDevice() {
        return scanDevice;
    }

    public Observable<LPConstants.ZXYBConnectStatus> getObservableOfConnectStatus() {
        return connectStatus;
    }
}
