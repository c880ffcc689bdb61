// Stand-in for the vendor live/playback SDK: an entry of a video's key frame list.
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameBean {
}
