// Stand-in for the vendor live/playback SDK: network and system facts for the player's reports.
package com.baijiayun.videoplayer.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import com.baijiayun.livebase.utils.net.NetUtils;

public class VideoPlayerUtils {
    public static String getAPNType(Context context) {
        return NetUtils.getAPNType(context);
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /** "H:M:S" or "M:S" to seconds. */
    public static int formatDuration(String time) {
        int seconds = 0;
        for (String part : time.split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        return seconds;
    }

    /** Milliseconds to "HH:MM:SS", or "MM:SS" under an hour. */
    public static String formatDurationMs(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
