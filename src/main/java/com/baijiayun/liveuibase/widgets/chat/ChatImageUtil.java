package com.baijiayun.liveuibase.widgets.chat;

/**
 * Fits an image size for the chat list.
 */
public class ChatImageUtil {

    /**
     * Scales size ({width, height}) in place, keeping its ratio: the longer side is cut down to
     * max, and a shorter one raised to min. For example 400x200 with max 100, min 50 gives 100x50.
     */
    public static void calculateImageSize(int[] size, int max, int min) {
        int width = size[0];
        int height = size[1];
        if (width <= 0 || height <= 0) {
            size[0] = min;
            size[1] = min;
            return;
        }
        float scale = 1f;
        int longer = Math.max(width, height);
        int shorter = Math.min(width, height);
        if (longer > max) {
            scale = (float) max / longer;
        } else if (shorter < min) {
            scale = Math.min((float) min / shorter, (float) max / longer);
        }
        size[0] = (int) (width * scale);
        size[1] = (int) (height * scale);
    }
}
