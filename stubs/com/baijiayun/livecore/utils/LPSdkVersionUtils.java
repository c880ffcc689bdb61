// Stand-in for the vendor live/playback SDK: the SDK's version string.
package com.baijiayun.livecore.utils;

public class LPSdkVersionUtils {
    public static String getSdkVersion() {
        return "stand-in";
    }
}
