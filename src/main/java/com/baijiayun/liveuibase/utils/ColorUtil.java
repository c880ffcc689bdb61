package com.baijiayun.liveuibase.utils;

public class ColorUtil {
    /** A stable HSV colour for a user number: the same number always gets the same hue. */
    public static float[] getColor(String userNumber) {
        int hash = userNumber == null ? 0 : userNumber.hashCode();
        return new float[]{Math.abs(hash % 360), 0.5f, 0.8f};
    }
}
