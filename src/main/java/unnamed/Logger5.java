/*
 * Wraps android.util.Log at verbose and error level under one fixed tag; every method reads the
 * static isShow flag that init sets, and a later init(false) turns output off again.
 */
package unnamed;

import android.util.Log;

/**
 * App logger; prints only after init(true).
 */
public class Logger5 {
    private static final String TAG = "Logger5";
    private static boolean isShow;

    public static void init(boolean isShowLog) {
        isShow = isShowLog;
    }

    /**
     * Takes any object; String.valueOf turns null into the text "null" instead of failing.
     */
    public static void v(Object msg) {
        if (isShow) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isShow) {
            Log.e(TAG, msg);
        }
    }

    public static void e(String msg, Throwable tr) {
        if (isShow) {
            Log.e(TAG, msg, tr);
        }
    }
}
