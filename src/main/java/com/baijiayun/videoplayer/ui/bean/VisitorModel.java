package com.baijiayun.videoplayer.ui.bean;

/**
 * The visitor limit of a video: at {@code seconds} playback pauses and the visitor dialog shows.
 */
public class VisitorModel {
    // Integer.MAX_VALUE is never reached: no limit
    public int seconds = Integer.MAX_VALUE;
}
