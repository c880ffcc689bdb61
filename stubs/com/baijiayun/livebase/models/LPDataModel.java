// Stand-in for the vendor live/playback SDK: base of the live room's data models.
package com.baijiayun.livebase.models;

import java.io.Serializable;

public class LPDataModel implements Serializable {
}
