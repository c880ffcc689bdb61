// Stand-in for the vendor live/playback SDK: a notice that a room component (e.g. a tool window) was closed.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPComponentDestroyModel extends LPDataModel {
}
