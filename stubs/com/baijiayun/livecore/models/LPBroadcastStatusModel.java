// Stand-in for the vendor live/playback SDK: a broadcast (relay) start notice; status true when it began.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPBroadcastStatusModel extends LPDataModel {
    public boolean status;
}
