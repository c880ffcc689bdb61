// Stand-in for the vendor live/playback SDK: one video of an album, with the token to play it.
package com.baijiayun.videoplayer.bean;

public class AlbumInfoModel {
    public long videoUnique;
    public long videoId;
    public String playerToken;
}
