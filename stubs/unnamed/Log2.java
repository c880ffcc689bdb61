// Stand-in for the Lelink cast SDK: its log, on the Android log.
package unnamed;

import android.util.Log;

public class Log2 {
    public static void w(String tag, Throwable tr) {
        Log.w(tag, tr);
    }
}
