// Stand-in for the vendor live/playback SDK: an invite (1) or its cancel (0) to speak, sent to user id "to".
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPSpeakInviteModel extends LPDataModel {
    public String to;
    public int invite;
}
