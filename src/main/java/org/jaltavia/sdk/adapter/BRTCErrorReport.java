/*
 * Sends error reports as HTTP GET requests from one background thread. getInstance lazily creates
 * the singleton and calls init, which creates the shared BRTCReportParams and starts ReportThread,
 * blocking until it runs. setReportBaseParams fills the identity fields from a room config.
 * addReportTask then writes the error code and message into those same params and queues a
 * ReportTask, which builds its full URL at once. The thread takes one task at a time, runs it and
 * waits at most 20 s on a latch; a server error puts the task back at the head after a sleep. stop
 * queues a StopTask at the head and clears the running flag.
 */
package org.jaltavia.sdk.adapter;

import android.os.Build;
import android.text.TextUtils;

import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BRTCErrorReport {
    /**
     * resetReportUrl replaces this base, but only tasks built afterwards use the new one, because
     * each task fixes its URL when it is constructed.
     */
    private static final String DEFAULT_REPORT_URL = "https://report.example/sdkreport";

    /**
     * The upper bound on how long the run loop waits for one task's latch.
     */
    private static final int TASK_EXECUTE_TIMEOUT_MS = 20000;
    /**
     * Slept on the report thread before a failed report is requeued, so no other report is sent
     * during the wait.
     */
    private static int RETRY_INTERVAL_MS = 8000;
    private static final String TAG = "BRTCSDKErrReport";

    /**
     * Normal reports go to the tail; retries and StopTask go to the head so that they are taken
     * next.
     */
    private BlockingDeque<Task> reportQueue;
    private ReportThread reportThread;
    /**
     * One mutable object reused by every addReportTask. Queued tasks are unaffected by later
     * changes because each captures its URL when built.
     */
    private BRTCReportParams reportParams;
    private static BRTCErrorReport brtcErrorReportInstance = null;
    private String sdkDomain;

    /**
     * Synchronized so that concurrent first calls create one instance and start one thread.
     */
    public static synchronized BRTCErrorReport getInstance() {
        if (brtcErrorReportInstance == null) {
            brtcErrorReportInstance = new BRTCErrorReport();
            brtcErrorReportInstance.init();
        }
        return brtcErrorReportInstance;
    }

    /**
     * Does not call init, so a directly constructed instance has no params and addReportTask does
     * nothing until init runs.
     */
    public BRTCErrorReport() {
        sdkDomain = DEFAULT_REPORT_URL;
        reportQueue = new LinkedBlockingDeque<>();
    }

    /**
     * Drops the report silently unless appId, roomId, userId and sig are all non-empty, which only
     * happens once setReportBaseParams has supplied them. errCode and errMsg overwrite the values
     * in the shared params.
     */
    public void addReportTask(int errCode, String errMsg) {
        if (null == reportQueue) {
            return;
        }

        if (null != reportParams && reportParams.isValid()) {
            reportParams.errCode = errCode;
            reportParams.errMsg = errMsg;
            // The URL is built in the ReportTask constructor, so the values set just above are
            // captured here.
            reportQueue.addLast(new ReportTask(reportParams));
        }
    }

    /**
     * Replaces reportParams on every call, which discards earlier base params. The thread starts
     * only when none exists, and waitForReady blocks until run has set running.
     */
    public void init() {
        reportParams = new BRTCReportParams();
        if (null == reportThread) {
            reportThread = new ReportThread();
            reportThread.start();
            reportThread.waitForReady();
        }

        LogUtil.i(TAG, "BRTCReport init");
    }

    /**
     * An empty domain is ignored; a null domain throws NullPointerException from isEmpty.
     */
    public void resetReportUrl(String domain) {
        if (!domain.isEmpty()) {
            sdkDomain = domain;
        }
    }

    /**
     * Copies only the identity fields, with rtcType taken from the engine index; errCode and
     * errMsg are left as they are.
     */
    public void setReportBaseParams(BRTCRoomConfig brtcConfig) {
        reportParams.appId = brtcConfig.appId;
        reportParams.roomId = brtcConfig.roomId;
        reportParams.userId = brtcConfig.userId;
        reportParams.rtcType = brtcConfig.getEngineType().getEngineIndex();
        reportParams.sig = brtcConfig.sign;
    }

    /**
     * The StopTask at the head wakes a thread blocked in take. Clearing running ends the loop at
     * its next check if the thread is busy with a task. Reports still queued are not sent.
     */
    public void stop() {
        reportQueue.addFirst(new StopTask());

        if (null != reportThread) {
            reportThread.quit();
            reportThread = null;
        }

        LogUtil.i(TAG, "BRTCReport dispose");
    }

    /**
     * Callbacks a task uses to release the run loop's latch.
     */
    private interface TaskEvents {
        void onFinished();
        void onError();
    }

    private interface Task {
        boolean doTask(TaskEvents events);
        String getTaskName();
    }

    /**
     * One error report, holding the full request URL built at construction.
     */
    private class ReportTask implements Task {
        private int errCode;
        private String reportURL;

        public ReportTask(BRTCReportParams params) {
            if (null != params) {
                buildReportURL(params);
            }
        }

        /**
         * Returns false only when there is no URL. On a server error status or a non-IO exception,
         * the task is requeued after a delay. An IOException is only logged and not retried.
         * onFinished always fires through finally.
         */
        @Override
        public boolean doTask(TaskEvents events) {
            if (reportURL.isEmpty()) {
                events.onError();
                return false;
            }

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            OkHttpClient client = builder.build();
            Request request = new Request.Builder().url(reportURL)
                    .get()
                    .build();

            Call rspCall = client.newCall(request);

            try {
                Response response = rspCall.execute();
                // Only a 5xx status triggers a retry. For example, 503 is retried, while 404 and
                // 200 end the task.
                boolean retry = !response.isSuccessful() && response.code() >= 500;
                response.close();
                if (retry) {
                    // Runs synchronously on the report thread, so the thread sleeps the retry
                    // delay before finally calls onFinished.
                    addToQueueAfterFailed();
                }
            }  catch (IOException e) {
                LogUtil.e(TAG, "ReportTask catch IOException: " + e.getMessage());
                e.printStackTrace();
            } catch (Exception e) {
                addToQueueAfterFailed();
                e.printStackTrace();
            } finally {
                events.onFinished();
            }
            return true;
        }

        /**
         * 上次发送失败，8秒后再次尝试
         */
        private void addToQueueAfterFailed() {
            LogUtil.w(TAG, "Failed to send error report, try after " + RETRY_INTERVAL_MS + " ms");
            try {
                Thread.sleep(RETRY_INTERVAL_MS);
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "addToQueueAfterFailed catch InterruptedException: " + e.getMessage());
                e.printStackTrace();
                //Keep the interrupted signal
                Thread.currentThread().interrupt();
            }
            // Added at the head, so the retry is taken before any newer report. A server that
            // keeps returning 5xx gets the same report again about every 8 s, with no limit.
            reportQueue.addFirst(this);
        }

        @Override
        public String getTaskName() {
            return "ReportTask";
        }

        /**
         * A null errMsg becomes "". ext is appended as URL-encoded JSON text, e.g. from
         * {"err_msg":"Undefined"}.
         */
        private void buildReportURL(BRTCReportParams params) {
            JSONObject extJson = new JSONObject();
            try {
                extJson.put("err_msg", null == params.errMsg ? "" : params.errMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            errCode = params.errCode;
            // Only ext is URL-encoded; the other values are concatenated as they are, and device
            // is manufacturer and model with no separator.
            reportURL = sdkDomain
                        + "?appid=" + params.appId
                        + "&rid=" +  params.roomId
                        + "&uid=" + params.userId
                        + "&rtc_type=" + params.rtcType
                        + "&sig=" + params.sig
                        + "&sdk_ver=" + BRTCUtility.getSdkVersion()
                        + "&os=Android&os_ver=" + android.os.Build.VERSION.RELEASE
                        + "&err_code=" + params.errCode
                        + "&network_type=" + NetworkUtils.getNetworkType()
                        + "&carrier_name=" + NetworkUtils.getSimOperatorName()
                        + "&device=" + Build.MANUFACTURER + Build.MODEL
                        + "&ext=" + encodeValue(extJson.toString());

            // the signature is masked so that it does not end up in the log
            LogUtil.i(TAG, reportURL.replace("&sig=" + params.sig + "&", "&sig=***&"));
        }

        /**
         * UTF-8 is always available on the Java platform, so the fallback that returns the raw
         * value is not reached in practice.
         */
        private String encodeValue(String value) {
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return value;
            }
        }
    }

    /**
     * A marker only: the run loop recognizes it by name and exits before doTask would be called.
     */
    private class StopTask implements Task {
        @Override
        public boolean doTask(TaskEvents events) {
            //do nothing
            return false;
        }

        @Override
        public String getTaskName() {
            return "StopTask";
        }
    }

    private class ReportThread extends Thread {
        /**
         * Volatile because quit writes it from the caller's thread while the loop reads it on this
         * thread.
         */
        private volatile boolean running;

        public boolean isRunning() {
            return running;
        }

        public final void quit() {
            running = false;
        }

        /**
         * Blocks the calling thread, polling every 20 ms and logging each round, until run sets
         * running.
         */
        public final void waitForReady() {
            while (!running) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread waitForReady catch InterruptedException: " + e.getMessage());
                    e.printStackTrace();
                    //Keep the interrupted signal
                    Thread.currentThread().interrupt();
                }
                LogUtil.i(TAG, "wait for " + BRTCErrorReport.class.getSimpleName());
            }
        }

        @Override
        public void run() {
            // Thread.run with no Runnable target does nothing, so this call has no effect.
            super.run();
            // Set before the loop so that waitForReady in init can return.
            running = true;
            Task task = null;
            while (!isInterrupted() && running) {
                try {
                    task = reportQueue.take();
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread catch InterruptedException: "+e.getMessage());
                    e.printStackTrace();
                    //Keep the interrupted signal
                    Thread.currentThread().interrupt();
                    continue;
                }

                if (null == task) {
                    continue;
                }

                // StopTask is matched by name, case-insensitively, and the loop breaks before any
                // further report is sent.
                if (task.getTaskName().compareToIgnoreCase("StopTask") == 0) {
                    LogUtil.i(TAG, "Receive stop task, quit thread loop");
                    break;
                }

                // A new latch for each task. doTask runs synchronously and counts the latch down
                // before returning, and the timeout caps the wait at 20 s if neither callback
                // fires.
                final CountDownLatch latch = new CountDownLatch(1);
                task.doTask(new TaskEvents() {
                    @Override
                    public void onFinished() {
                        latch.countDown();
                    }

                    @Override
                    public void onError() {
                        latch.countDown();
                    }
                });
                ThreadUtils.awaitUninterruptibly(latch, TASK_EXECUTE_TIMEOUT_MS);
            }

            LogUtil.i(TAG, "BRTCReport thread finished");
        }
    }

    /**
     * Identity fields come from setReportBaseParams and error fields from addReportTask; one
     * instance is shared by all reports.
     */
    protected class BRTCReportParams{
        public String appId;
        public String roomId;
        public String userId;
        public int rtcType;
        public String sig;

        public int errCode;
        public String errMsg;

        protected BRTCReportParams() {
            rtcType = 0;
            errCode = -1; // 默认未定义的其它错误
            errMsg = "Undefined";
        }

        /**
         * Only the four string fields are checked; rtcType and the error fields do not affect
         * validity.
         */
        public boolean isValid() {
            return !(TextUtils.isEmpty(appId)
                    || TextUtils.isEmpty(roomId)
                    || TextUtils.isEmpty(userId)
                    || TextUtils.isEmpty(sig));
        }
    }
}
