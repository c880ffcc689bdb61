// Stand-in for the vendor live/playback SDK: a user's media (stream) state in the room.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaModel {
    IUserModel getUser();

    String getMediaId();

    boolean isAudioOn();

    boolean isVideoOn();
}
