// Stand-in for the vendor live/playback SDK: a user of the live room.
package com.baijiayun.livebase.models.imodels;

import com.baijiayun.livebase.context.LPConstants;

public interface IUserModel {
    LPConstants.LPUserType getType();

    String getName();

    String getUserId();

    String getNumber();

    String getAvatar();

    int getGroup();
}
