// Stand-in for the vendor live/playback SDK: a playback API reply body (no field is read by the UI).
package com.baijiayun.videoplayer.bean;

public class CloudVideoItem {
}
