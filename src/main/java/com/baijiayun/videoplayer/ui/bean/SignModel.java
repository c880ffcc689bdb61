package com.baijiayun.videoplayer.ui.bean;

/**
 * A sign-in point of a video: at {@code seconds} playback pauses and the sign-in dialog shows.
 */
public class SignModel {
    public int seconds;
    public String logo;
    public String title;
    public String content;
    public String btnText;
}
