// Stand-in for the vendor handwriting-pad SDK: a Bluetooth device found by a scan.
package com.zxyb.zxybbaselib.ble.entity;

public class BleDevice {
    public String name;
    public String address;
}
