// Stand-in for the Lelink cast SDK: its log helper, on the Android log.
package unnamed;

import android.util.Log;

public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }
}
