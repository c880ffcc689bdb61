// Stand-in for the vendor live/playback SDK: a user of the live room as sent by the server.
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPUserModel extends LPDataModel implements IUserModel {
    public LPConstants.LPUserType type;
    public String name;
    public String userId;
    public String number;
    public String avatar;
    public int group;

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public int getGroup() {
        return group;
    }
}
