package com.baijiayun.videoplayer.ui.activity;

/**
 * What a playback room screen offers to its parts.
 */
public interface PBRoomRouterListener {
}
