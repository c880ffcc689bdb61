// Stand-in for the vendor live/playback SDK: a media control as the room server sends it.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;

public class LPResRoomMediaControlModel implements IMediaControlModel {
    public IUserModel user;
    public String senderUserId;
    public boolean applyAgreed;
    public boolean audioOn;
    public boolean videoOn;

    @Override
    public IUserModel getUser() {
        return user;
    }

    @Override
    public String getSenderUserId() {
        return senderUserId;
    }

    @Override
    public boolean isApplyAgreed() {
        return applyAgreed;
    }

    @Override
    public boolean isAudioOn() {
        return audioOn;
    }

    @Override
    public boolean isVideoOn() {
        return videoOn;
    }
}
