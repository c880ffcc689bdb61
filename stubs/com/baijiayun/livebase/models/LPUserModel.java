// Stand-in for the vendor live/playback SDK: a user of the live room as sent by the server.
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPUserModel extends LPDataModel implements IUserModel {
    public LPConstants.LPUserType type;

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }
}
