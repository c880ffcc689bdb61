/*
 * Trims a log directory. startCollect starts LogCleanTask on a new thread, and cleanOldLogs sends
 * one past log through the EventCollector callback, then deletes older files. When the newest name
 * is today's, that file is neither sent nor deleted. Both fields are set by the constructor, and a
 * null callback fails once there is a file to send. Names made by todayLogFileName sort by date,
 * which the ascending sort relies on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FileLogger {

    public EventCollector callback = null;

    public File logDir = null;

    public FileLogger(String path, EventCollector callback) {
        this.logDir = new File(path);
        this.callback = callback;
    }

    public void startCollect(final Context context) {
        new Thread(new LogCleanTask(this)).start();
    }

    public static void cleanLogs(FileLogger logger) throws JSONException {
        logger.cleanOldLogs();
    }

    /**
     * Calls run one at a time per logger instance, since the method is synchronized on it.
     */
    public final synchronized void cleanOldLogs() throws JSONException {
        if (logDir == null) {
            return;
        }

        // determine log dir exists or not
        if (!(logDir.exists() && logDir.isDirectory())) {
            return;
        }

        // no log?
        String[] logfiles = logDir.list();
        if (logfiles.length == 0) {
            return;
        }

        // find last log file, determine if upload or delete
        List<String> fileList = new ArrayList<String>();
        for (String file : logfiles) {
            fileList.add(file);
        }
        Collections.sort(fileList); // ascending

        String toUpload = fileList.get(fileList.size() - 1);
        int totalLogs = fileList.size();
        // Example: sorted names A, B, T where T is today's name. T is skipped, B is chosen and
        // totalLogs drops to 2, so only A and B can be deleted. With T alone the method returns.
        if (toUpload.equals(FileLogger.todayLogFileName())) { // won't upload today's log ever!!!
            if (fileList.size() < 2) {
                return;
            }
            toUpload = fileList.get(fileList.size() - 2);
            totalLogs--;
        }
        String logPath = LogPathBuilder.build(logDir.getAbsolutePath(), toUpload);

        // upload one file within one cleanOldLogs() call
        String logException = errorJson(logPath);
        boolean uploaded = callback.logCollect(logException);
        // A failed send lowers totalLogs again, so the loop stops before the chosen file and it
        // stays for a later call. In the example only A is then deleted.
        if (!uploaded) {
            totalLogs--;
        }
        for (int i = 0; i < totalLogs; i++) {
            String file = fileList.get(i);
            new File(logDir, file).delete();
        }
    }

    /**
     * Wraps the text under "error" next to a fixed "type" entry, and returns an empty string if
     * building the JSON fails. cleanOldLogs passes it the chosen log's path.
     */
    public static String errorJson(String content) {
        JSONObject exception = new JSONObject();
        try {
            exception.put("type", "id");
            exception.put("error", content);
        } catch (Exception e) {
            return "";
        }
        return exception.toString();
    }

    @SuppressLint("SimpleDateFormat")
    public static String todayLogFileName() {
        Date time = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        return df.format(time) + ".log";
    }

}
