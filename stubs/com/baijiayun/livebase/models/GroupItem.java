// Stand-in for the vendor live/playback SDK: a group of the live room (id 0 stands for all groups).
package com.baijiayun.livebase.models;

public class GroupItem extends LPDataModel {
    public int id;
    public String name;

    public GroupItem(int id) {
        this.id = id;
    }
}
