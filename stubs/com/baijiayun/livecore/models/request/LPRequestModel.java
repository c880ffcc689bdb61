// Stand-in for the vendor live/playback SDK: base of the live room's request models.
package com.baijiayun.livecore.models.request;

import com.baijiayun.livebase.models.LPDataModel;

public class LPRequestModel extends LPDataModel {
}
