// Stand-in for the vendor live/playback SDK: a media control (speak response) sent to a user.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.models.imodels.IUserModel;

public interface IMediaControlModel {
    IUserModel getUser();

    String getSenderUserId();

    boolean isApplyAgreed();

    boolean isAudioOn();

    boolean isVideoOn();
}
