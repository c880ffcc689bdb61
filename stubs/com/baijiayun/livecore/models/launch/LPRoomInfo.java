// Stand-in for the vendor live/playback SDK: the room's info as given on entering.
package com.baijiayun.livecore.models.launch;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;

public class LPRoomInfo extends LPDataModel {
    public long roomId;
    public String title;
    public LPConstants.LPRoomType roomType = LPConstants.LPRoomType.Multi;
    public int newGroupLive;
    /** The RTC engine the room uses. */
    public int webrtcType;
    public boolean isMockLive;
    public boolean isPushLive;
    public LPGraphicLiveConfigModel graphicLiveConfig = new LPGraphicLiveConfigModel();
}
