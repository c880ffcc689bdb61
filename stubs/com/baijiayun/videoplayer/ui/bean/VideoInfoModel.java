// Stand-in for the vendor playback UI: one video of a video list (title and cover).
package com.baijiayun.videoplayer.ui.bean;

public class VideoInfoModel {
    public String title;
    public String prefaceUrl;
}
