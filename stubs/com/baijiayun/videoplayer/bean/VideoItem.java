// Stand-in for the vendor live/playback SDK: the play info of one video, as loaded by the player.
package com.baijiayun.videoplayer.bean;

public class VideoItem {
    public long videoId;
    public int duration;
    public TripartiteScreen tripartiteScreen;
}
