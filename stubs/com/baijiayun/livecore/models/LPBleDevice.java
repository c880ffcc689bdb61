// Stand-in for the vendor live/playback SDK: a handwriting pad connected over Bluetooth.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPBleDevice extends LPDataModel {
    public String name;
    public String address;
}
