// Stand-in for the vendor live/playback SDK: common definitions of the RTC engine.
package com.baijiayun.bjyrtcengine.Defines;

public class BJYRtcCommon {
    public enum VideoMirrorMode {
        AUTO_MIRROR, HORIZONTAL_MIRROR, VERTICAL_MIRROR, HORIZONTAL_VERTICAL_MIRROR
    }
}
