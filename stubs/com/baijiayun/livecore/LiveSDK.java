// Stand-in for the vendor live/playback SDK: the live SDK's global settings.
package com.baijiayun.livecore;

public class LiveSDK {
    public static String customEnvironmentPrefix;
    /** Room audio keeps playing while the app is in the background. */
    public static boolean isAudioBackOpen;
}
