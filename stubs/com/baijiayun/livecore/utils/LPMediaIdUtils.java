// Stand-in for the vendor live/playback SDK: reads a media id ("userId" or "userId_<source index>").
package com.baijiayun.livecore.utils;

import com.baijiayun.livebase.context.LPConstants;

public class LPMediaIdUtils {
    public static LPConstants.MediaSourceType getMediaSourceType(String mediaId) {
        int at = mediaId == null ? -1 : mediaId.lastIndexOf('_');
        if (at < 0) {
            return LPConstants.MediaSourceType.MainCamera;
        }
        try {
            int index = Integer.parseInt(mediaId.substring(at + 1));
            LPConstants.MediaSourceType[] types = LPConstants.MediaSourceType.values();
            return index >= 0 && index < types.length ? types[index] : LPConstants.MediaSourceType.MainCamera;
        } catch (NumberFormatException e) {
            return LPConstants.MediaSourceType.MainCamera;
        }
    }
}
