// Stand-in for the vendor live/playback SDK: a group entry of the room's group list.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.GroupItem;
import com.baijiayun.livebase.models.LPDataModel;

public class LPGroupItem extends LPDataModel {
    public int id;
    public GroupItem groupItemModel;

    public LPGroupItem(int id) {
        this.id = id;
    }
}
