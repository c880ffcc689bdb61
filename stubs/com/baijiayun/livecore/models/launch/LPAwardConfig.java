// Stand-in for the vendor live/playback SDK: one award kind of the room (1 = enabled).
package com.baijiayun.livecore.models.launch;

public class LPAwardConfig {
    public int isEnable;
}
