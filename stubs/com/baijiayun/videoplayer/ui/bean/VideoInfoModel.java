// Stand-in for the vendor playback UI: one video of a video list (title, cover, video id and play token).
package com.baijiayun.videoplayer.ui.bean;

public class VideoInfoModel {
    public String title;
    public String prefaceUrl;
    public long videoId;
    public String token;
}
