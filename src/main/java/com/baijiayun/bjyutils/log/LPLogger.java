package com.baijiayun.bjyutils.log;

import android.util.Log;

/**
 * The live SDK's log: debug and error lines under a tag.
 */
public class LPLogger {
    public static void d(String message) {
        d("LPLogger", message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
