// Stand-in for the vendor live/playback SDK: the result of a roll call.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPRoomRollCallResultModel extends LPDataModel {
}
