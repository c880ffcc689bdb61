// Stand-in for the Lelink cast SDK: its logger, on the Android log.
package unnamed;

import android.util.Log;

public class Logger2 {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
