package com.baijiayun.livebase.utils;

import android.text.TextUtils;

/**
 * Builds scaled image URLs with the OSS image-processing parameter.
 */
public class AliCloudImageUtil {

    public static String getScaledUrl(String url, String mode, int width, int height) {
        // Empty URLs and URLs that already carry processing parameters are returned unchanged.
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process")) {
            return url;
        }
        String param = "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
        return url + (url.contains("?") ? "&" : "?") + param;
    }
}
