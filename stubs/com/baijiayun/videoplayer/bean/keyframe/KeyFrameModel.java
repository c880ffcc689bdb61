// Stand-in for the vendor live/playback SDK: a video's key frames (time "H:M:S", text, image, jump link).
package com.baijiayun.videoplayer.bean.keyframe;

import java.util.List;

public class KeyFrameModel {
    public List<KeyFrameInfo> list;

    public static class KeyFrameInfo extends KeyFrameBean {
        public String timeOffset;
        public String description;
        public String imageUrl;
        public boolean enableJump;
        public String link;
        public String btntxt;
    }
}
