// Stand-in for the vendor live/playback SDK: the kind of video the player is playing.
package com.baijiayun.constant;

public enum VideoType {
    ContentVideo
}
