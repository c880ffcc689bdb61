// Stand-in for the vendor live/playback SDK: the answer tool started in the room.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPAnswerModel extends LPDataModel {
}
