// Stand-in for the vendor live/playback SDK: a key/value broadcast of the room.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPKVModel extends LPDataModel {
    public String key;
    public Object value;

    public LPKVModel(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
