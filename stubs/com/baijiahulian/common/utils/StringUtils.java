// Stand-in for the vendor live/playback SDK: the common string helpers.
package com.baijiahulian.common.utils;

public class StringUtils {

    public static String toString(int value) {
        return String.valueOf(value);
    }
}
