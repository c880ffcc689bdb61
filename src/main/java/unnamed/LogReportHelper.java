/*
 * Static helpers for log collection: registering a per-line listener with LogManager and forcing
 * an upload through LogUploader, limited to once per 600 seconds through a shared timestamp.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

//日志收集
public class LogReportHelper {
    /**
     * Seconds since boot of the last accepted report; 0 means none yet.
     */
    public static long lastReportTime = 0L;

    public interface LogLineListener {
        void onLogLine(String log);
    }

    public static void setupLogCallback(LogLineListener callback) {
        LogManager.setLogCallback(callback);
    }

    /**
     * 强制上报日志
     */
    public static boolean forcedLogReport(Context context) {
        try {
            LogSdk.getInstance().init(context);
            // 频率控制
            long now = SystemClock.elapsedRealtime() / 1000L;
            // Example: last report at 1000 s and now 1500 s gives 500 < 600, so the call is
            // refused.
            if (LogReportHelper.lastReportTime != 0L && now - LogReportHelper.lastReportTime < 600L) {
                return false;
            }
            // Recorded before the upload, so a report that throws still blocks retries for 600
            // seconds.
            LogReportHelper.lastReportTime = now;
            // 上报
            LogUploader.report(context);
            return true;
        } catch (Exception e) {
            LogManager.logException(e);
        }
        return false;
    }
}
