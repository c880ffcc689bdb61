// Stand-in for the vendor live/playback SDK: a video's key frames (time "H:M:S", text, image, jump link).
package com.baijiayun.videoplayer.bean.keyframe;

public class KeyFrameModel {
    public static class KeyFrameInfo extends KeyFrameBean {
        public String timeOffset;
        public String description;
        public String imageUrl;
        public boolean enableJump;
        public String link;
        public String btntxt;
    }
}
