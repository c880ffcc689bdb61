// Stand-in for the vendor live/playback SDK: a user named (@) in a chat message.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPMessageAtUserModel extends LPDataModel {
    public String number;
}
