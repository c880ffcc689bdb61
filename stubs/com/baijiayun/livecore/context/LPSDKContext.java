// Stand-in for the vendor live/playback SDK: the room's shared context (room info, config, global state, web server).
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.models.launch.LPRoomInfo;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

public class LPSDKContext {
    private final LPRoomInfo roomInfo;
    private final LPPartnerConfig partnerConfig;
    private final LPGlobalViewModel globalVM = new LPGlobalViewModel();
    private final LPWebServer webServer = new LPWebServer();
    private String roomToken;

    public LPSDKContext(LPRoomInfo roomInfo, LPPartnerConfig partnerConfig) {
        this.roomInfo = roomInfo;
        this.partnerConfig = partnerConfig;
    }

    public LPRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public LPPartnerConfig getPartnerConfig() {
        return partnerConfig;
    }

    public LPGlobalViewModel getGlobalVM() {
        return globalVM;
    }

    public LPWebServer getWebServer() {
        return webServer;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }
}
