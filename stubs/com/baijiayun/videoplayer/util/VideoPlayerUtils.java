// Stand-in for the vendor live/playback SDK: network and system facts for the player's reports.
package com.baijiayun.videoplayer.util;

import android.content.Context;
import android.os.Build;

import com.baijiayun.livebase.utils.net.NetUtils;

public class VideoPlayerUtils {
    public static String getAPNType(Context context) {
        return NetUtils.getAPNType(context);
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
