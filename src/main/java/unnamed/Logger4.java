/*
 * Debug logging under the tag "OpenId". All four level methods write only while debugEnabled is
 * true, which setDebug switches and logs itself. Messages take the form "[message] k1:v1,k2:v2",
 * where args are read as key/value pairs.
 */
package unnamed;

import android.util.Log;

public class Logger4 {

    public static boolean debugEnabled = false;
    public static final String TAG = "OpenId";

    public static void setDebug(boolean state) {
        Log.d(TAG, "setDebug:" + state);
        debugEnabled = state;
    }

    public static void d(String format, Object... args) {
        if (debugEnabled) {
            Log.d(TAG, format(format, args));
        }
    }

    public static void e(String format, Object... args) {
        if (debugEnabled) {
            Log.e(TAG, format(format, args));
        }
    }

    public static void i(String format, Object... args) {
        if (debugEnabled) {
            Log.i(TAG, format(format, args));
        }
    }

    public static void w(String format, Object... args) {
        if (debugEnabled) {
            Log.w(TAG, format(format, args));
        }
    }

    /**
     * The message goes into the output as an argument, not as a pattern, so '%' in it is safe. A
     * null message prints "-". Example: format("start", "k", 1, "x") gives "[start] k:1,x". The
     * pair becomes "k:1", a comma follows because one arg remains, and the odd last arg is
     * appended bare. With ("k", 1) alone there is no trailing comma.
     */
    public static String format(String format, Object... args) {
        if (format == null && args == null) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        s.append(String.format("[%s] ", format == null ? "-" : format));
        if (args != null) {
            int count = args.length;
            int i = 0;
            while (i + 1 < args.length) {
                s.append(formatPair(args[i++], args[i++]));
                if (i < count) {
                    s.append(",");
                }
            }
            if (i == args.length - 1) {
                s.append(args[i]);
            }
        }
        return s.toString();
    }

    public static String formatPair(Object key, Object value) {
        return String.format("%s:%s", key == null ? "" : key, value == null ? "" : value);
    }
}
