// Stand-in for the vendor live/playback SDK: the player SDK's global settings.
package com.baijiayun;

import android.content.Context;

/**
 * Keeps player settings in static fields; Builder.build() copies its domain and encrypt flag
 * there, with the application context.
 */
public class BJYPlayerSDK {
    public static boolean hideChatLandscape;
    /** True while the video list screen plays. */
    public static boolean isVideoList;
    public static boolean verticalPlayback;
    public static String customDomain;
    public static boolean encrypt;
    public static Context context;

    public static boolean isVerticalPlayback() {
        return verticalPlayback;
    }

    public static class Builder {
        private final Context context;
        private String customDomain;
        private boolean encrypt;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public void build() {
            BJYPlayerSDK.context = context.getApplicationContext();
            BJYPlayerSDK.customDomain = customDomain;
            BJYPlayerSDK.encrypt = encrypt;
        }
    }
}
