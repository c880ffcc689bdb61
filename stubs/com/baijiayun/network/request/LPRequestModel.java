// Stand-in for the vendor live/playback SDK: base of the playback web requests.
package com.baijiayun.network.request;

import com.baijiayun.livebase.models.LPDataModel;

public class LPRequestModel extends LPDataModel {
}
