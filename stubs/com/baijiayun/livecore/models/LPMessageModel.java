// Stand-in for the vendor live/playback SDK: base of the chat messages the server sends.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

public abstract class LPMessageModel extends LPDataModel implements IMessageModel {
}
