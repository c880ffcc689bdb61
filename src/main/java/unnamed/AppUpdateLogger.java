/*
 * Logs a non-empty message at error level under a fixed tag, but only when the update
 * configuration's debug flag is set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class AppUpdateLogger {
    public static void log(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (com.cretin.www.cretinautoupdatelibrary.utils.a.getInstance().getUpdateConfig().isDebug()) {
            Log.e("【AppUpdateUtils】", message);
        }
    }
}
