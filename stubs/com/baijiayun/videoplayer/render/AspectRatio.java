// Stand-in for the vendor live/playback SDK: how the video is fitted into its view.
package com.baijiayun.videoplayer.render;

public enum AspectRatio {
    AspectRatio_FIT_PARENT, AspectRatio_FILL_PARENT
}
