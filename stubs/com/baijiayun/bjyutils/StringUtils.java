// Stand-in for the vendor live/playback SDK: cuts text to a length, ending it with an ellipsis.
package com.baijiayun.bjyutils;

public class StringUtils {
    public static String getLimitedLengthString(String text, int length) {
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }
}
