/*
 * Downloads the logged-in user's pending course videos in the background, reporting progress in a
 * notification and on the event bus. startIfNeeded checks on a worker thread for content rows
 * whose status is 0 or null, and starts the service only if there are any. The background task
 * loads that list again, gives each row to a DownloadWorker on the download pool, and blocks on a
 * latch until each worker counts down. Each worker streams its file to disk and updates progress
 * about once a second; on success it marks the row done and saves its path.
 */
package com.fenroto.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.fenroto.core.R;
import com.fenroto.core.entity.User;
import com.fenroto.core.entity.database.CourseContentDB;
import com.fenroto.core.entity.database.CourseDetialDB;
import com.fenroto.core.utils.VideoPlayUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.litepal.LitePal;

import unnamed.BitmapUtils;
import unnamed.DiskCacheUtils;
import unnamed.DownloadProgressEvent;
import unnamed.LoginManager;
import unnamed.Logger5;
import unnamed.RxBus;
import unnamed.ServiceStarter;
import unnamed.ThreadPoolManager;
import unnamed.UserCache;

public class DownloadTaskService extends BaseIntentService {

    public final static String selectListResult = "SELECT_LIST_RESULT";
    /**
     * Used as the notification id and the pending-intent request code by every worker, so
     * concurrent downloads overwrite each other's notification.
     */
    public static final int notificationId = 1000;
    /**
     * Assigned in Create and read by every worker, so Create has to run before any worker is
     * built.
     */
    private NotificationManager notificationManager;

    public DownloadTaskService() {
        super("DownloadTaskService");
    }

    public DownloadTaskService(String name) {
        super(name);
    }

    /**
     * 查询待下载的任务并在有待下载时启动服务。
     */
    public static void startIfNeeded(final Context context) {
        // Runs the database query off the caller's thread; BackgoundTask queries the list again
        // itself once the service is running.
        ThreadPoolManager.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                if (collectPendingDownloads().isEmpty()) {
                    Logger5.v("DownloadTaskService 无待下载任务，跳过启动");
                    return;
                }
                Intent serviceIntent = new Intent(context, DownloadTaskService.class);
                ServiceStarter.startService(context, serviceIntent);
            }
        });
    }

    /**
     * Returns content rows with status 0 or unset (the download list shows both as downloading)
     * for the logged-in user's courses. The list is empty when logged out or the user id is null.
     */
    private static List<CourseContentDB> collectPendingDownloads() {
        List<CourseContentDB> contentList = new ArrayList<>();
        if (!LoginManager.getInstance().login()) {
            return contentList;
        }
        User user = UserCache.getInstance().user();
        if (user == null || user.getUserId() == null) {
            return contentList;
        }
        // Passing true to find loads the course rows eagerly with their associations.
        List<CourseDetialDB> courseList = LitePal
                .where("userId = ?", user.getUserId())
                .find(CourseDetialDB.class, true);
        for (int i = 0; i < courseList.size(); i++) {
            CourseDetialDB courseDetialDB = courseList.get(i);
            if (courseDetialDB != null) {
                List<CourseContentDB> courseContentList = LitePal
                        .where("courseId = ? and userId = ?", courseDetialDB.getCourseId(), user.getUserId())
                        .find(CourseContentDB.class, true);
                // Contents are queried per course, filtered by both course id and user id, and the
                // result replaces whatever list the course already held.
                courseDetialDB.setCourseList(courseContentList);
            }
        }

        // The second pass flattens the attached lists and skips a course whose list is null.
        // Example: one course with statuses [0, 1] and another with [null] yields two rows.
        for (int i = 0; i < courseList.size(); i++) {
            CourseDetialDB courseDetialDB = courseList.get(i);
            List<CourseContentDB> courseContentList = courseDetialDB.getCourseList();
            if (courseContentList == null) {
                continue;
            }
            for (int j = 0; j < courseContentList.size(); j++) {
                CourseContentDB courseContentDB = courseContentList.get(j);
                if (courseContentDB.getStatus() == null || courseContentDB.getStatus() == 0) {
                    contentList.add(courseContentDB);
                }
            }
        }
        return contentList;
    }

    /**
     * Downloads one content row; it owns its notification builder and byte counters, and counts
     * down the shared latch when run ends, whether or not the download succeeded.
     */
    private class DownloadWorker implements Runnable {
        private final CountDownLatch latch;
        private CourseContentDB courseContent;
        private String title;
        private File file;
        private NotificationCompat.Builder builder;

        private BigDecimal downloadedBytes;
        /**
         * Holds the byte count at the last progress update, so the next update can compute how
         * many bytes were read since then.
         */
        private BigDecimal previousBytes;
        /**
         * Set when the worker is constructed, so a worker that waited in the pool longer than a
         * second updates progress on its first read.
         */
        private long lastUpdateTime = System.currentTimeMillis();
        private BigDecimal totalBytes;
        private final BigDecimal hundred = new BigDecimal(100);

        public DownloadWorker(CourseContentDB courseContent, CountDownLatch latch) {
            downloadedBytes = new BigDecimal(0);
            previousBytes = new BigDecimal(0);
            this.courseContent = courseContent;
            Logger5.v("开始下载--1》" + courseContent.getName() + ",url=" + courseContent.getVideoSrc());
            this.latch = latch;
            title = courseContent.getName();
            // The path is the cache path followed by courseId/contentId.mp4; getPath is
            // concatenated directly, so its value must end with a separator.
            file = new File(DiskCacheUtils.getPath(context) + courseContent.getCourseId() + "/" + courseContent.getCourseContentId() + ".mp4");
            Intent intent1 = new Intent("com.fenroto.ACTION_OPEN");
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // On Android 12 and later a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there.
            int pendingIntentFlagImmutable =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT;

            PendingIntent pendingIntent1 = PendingIntent.getActivity(context, notificationId,
                    intent1, pendingIntentFlagImmutable);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//android 5.0以下
                builder = new NotificationCompat.Builder(context);

                builder.setOngoing(true).setOnlyAlertOnce(true).setDefaults(0).setVibrate(null).setAutoCancel(true).setTicker(title).setWhen(new Date().getTime()).setContentTitle(title).setContentText("准备下载").setLargeIcon(BitmapUtils.compressImageFromResources(context, R.drawable.ic_launcher, 128)).setProgress(100, 0, false).setContentIntent(pendingIntent1).setSmallIcon(R.drawable.ic_launcher);
            } else {
                builder = new NotificationCompat.Builder(context);
                // On Android 8 and later a notification without a channel is not shown, so a
                // low-importance, silent channel is created and attached; creating a channel id
                // that already exists does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8.0

                    NotificationChannel channel = new NotificationChannel("download", "视频下载", NotificationManager.IMPORTANCE_LOW);
                    channel.setBypassDnd(true);
                    channel.canBypassDnd();
                    channel.setDescription("视频下载");
                    channel.setLightColor(Color.GREEN);
                    channel.setName("视频下载");
                    channel.setVibrationPattern(null);
                    channel.enableVibration(false);
                    channel.setSound(null, null);
                    notificationManager.createNotificationChannel(channel);

                    builder.setChannelId("download");
                }
                builder.setOngoing(true).setDefaults(0).setVibrate(new long[]{10000000}).setAutoCancel(true).setTicker(title).setWhen(new Date().getTime()).setContentTitle(title).setContentText("准备下载").setOnlyAlertOnce(true).setLargeIcon(BitmapUtils.compressImageFromResources(context, R.drawable.ic_launcher, 128)).setProgress(100, 0, false).setOnlyAlertOnce(true).setContentIntent(pendingIntent1).setSmallIcon(R.drawable.ic_launcher);
            }


        }

        /**
         * Uses 1024-based units with one decimal. The count passed in is the bytes read since the
         * previous update, about a second earlier, so it reads as a rate. Example: 500 gives
         * 500B/S and 1536 gives 1.5KB/S.
         */
        private String formatSpeed(long downloadedBytes) {
            String speed;
            if (downloadedBytes < 1024) {
                speed = downloadedBytes + "B/S";
            } else if (downloadedBytes < 1024 * 1024) {
                speed = String.format("%.1fKB/S", downloadedBytes / 1024.0);
            } else {
                speed = String.format("%.1fMB/S", downloadedBytes / (1024.0 * 1024.0));
            }
            return speed;
        }

        private void setProgress() {
            // The percent is downloaded × 100 / total, truncated. When the length is unknown it is
            // 0 and the bar is indeterminate. Example: 3,000,000 of 12,000,000 bytes gives 25.
            int percent = totalBytes == null ? 0 : downloadedBytes.multiply(hundred).divide(totalBytes, 10, RoundingMode.DOWN).intValue();

            builder.setContentText("正在下载");
            builder.setProgress(100, percent, totalBytes == null);
            builder.setOnlyAlertOnce(true);
            builder.setVibrate(null);
            Notification notification = builder.build();
            // Assigning flags replaces every flag the builder set, ongoing included, and leaves
            // only auto-cancel.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(notificationId, notification);

            // previousBytes moves forward here so the next difference counts only the bytes read
            // after this update.
            BigDecimal diff = downloadedBytes.subtract(previousBytes);
            previousBytes = downloadedBytes;
            String speed = formatSpeed(diff.longValue());
            RxBus.getDefault().post(new DownloadProgressEvent(courseContent.getCourseId(), courseContent.getCourseContentId(), percent, speed));
        }

        /**
         * Returns true only when the full body has been written to the file. Any existing file is
         * deleted first, and a partly written file is removed when an exception occurs.
         */
        public boolean download(String url, File file) {
            HttpClient httpClient = new DefaultHttpClient();
            try {
                if (file.exists()) {
                    file.delete();
                }

                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // The stored source is converted to a player URL; a null, empty or non-HTTP result
                // fails the download before any request is sent.
                String playUrl = VideoPlayUrl.forPlayer(url);
                if (playUrl == null || playUrl.isEmpty()
                        || !VideoPlayUrl.isHttp(playUrl)) {
                    return false;
                }
                url = playUrl;

                HttpResponse response = httpClient.execute(new HttpGet(url));
                StatusLine statusLine = response.getStatusLine();
                if (statusLine.getStatusCode() != HttpStatus.SC_OK) {
                    return false;
                }

                HttpEntity entity = response.getEntity();
                if (entity == null) {
                    return false;
                }
                long total = entity.getContentLength();
                // 长度未知时不计算百分比，避免进度计算除零
                totalBytes = total > 0 ? BigDecimal.valueOf(total) : null;
                InputStream inputStream = entity.getContent();
                if (inputStream == null) {
                    return false;
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    byte[] data = new byte[8192];
                    // Counting restarts at zero for this response, so the percent reflects only
                    // this response's bytes.
                    downloadedBytes = BigDecimal.ZERO;
                    int count = -1;
                    while ((count = inputStream.read(data)) != -1) {
                        fileOutputStream.write(data, 0, count);
                        downloadedBytes = downloadedBytes.add(BigDecimal.valueOf(count));

                        // Progress updates are throttled to at most one per second, so a download
                        // that finishes faster posts no intermediate progress.
                        if (System.currentTimeMillis() - lastUpdateTime > 1000) {
                            lastUpdateTime = System.currentTimeMillis();
                            setProgress();
                        }
                    }
                    // Flush and then sync push the bytes to storage before the length check; a
                    // sync failure is only logged and does not fail the download.
                    fileOutputStream.flush();
                    try {
                        fileOutputStream.getFD().sync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }

                // With a known length, a file whose size differs is deleted and the download
                // counts as failed; with an unknown length, any stream that completes counts as
                // success.
                if (total > 0) {
                    if (file.length() != total) {
                        file.delete();
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                if (file.exists()) {
                    file.delete();
                }
                return false;
            } finally {
                try {
                    // Each call creates its own client, and shutting down its connection manager
                    // releases that client's connections whatever the outcome.
                    httpClient.getConnectionManager().shutdown();
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void run() {

            try {
                // A 0% event is posted before any network work so listeners can show the item as
                // started.
                RxBus.getDefault().post(new DownloadProgressEvent(courseContent.getCourseId(), courseContent.getCourseContentId(), 0, "0KB/S"));
                if (download(courseContent.getVideoSrc(), file)) {
                    // 下载成功
                    builder.setContentText("下载成功，请去离线下载查看");
                    builder.setProgress(100, 100, false);
                    // Status 1 keeps the row out of collectPendingDownloads on later runs; the
                    // absolute file path is saved in the same row.
                    courseContent.setStatus(1);
                    courseContent.setPath(file.getAbsolutePath());
                    courseContent.save();

                    RxBus.getDefault().post(new DownloadProgressEvent(courseContent.getCourseId(), courseContent.getCourseContentId(), 100, "0KB/S"));

                    Notification notification = builder.build();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(notificationId, notification);
                } else {
                    //下载失败
                    notificationManager.cancel(notificationId);
                }
            } finally {
                // The finally block makes sure the latch counts down even if an exception escapes
                // run, so BackgoundTask is not left waiting on a worker that threw.
                ThreadPoolManager.getDownLoadThreadPoolProxy().remove(this);
                latch.countDown();
            }
        }
    }


    @Override
    public void Create() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void BackgoundTask(Bundle bundle) {
        Logger5.v("DownloadTaskService 执行开始");
        List<CourseContentDB> contentList = collectPendingDownloads();

        if (contentList.isEmpty()) {
            Logger5.v("DownloadTaskService 无待下载任务");
            stopSelf();
            return;
        }


        // One count per row; await returns once each worker's finally block has counted down,
        // whether that worker succeeded or failed.
        final CountDownLatch latch = new CountDownLatch(contentList.size());

        for (int i = 0; i < contentList.size(); i++) {
            ThreadPoolManager.getDownLoadThreadPoolProxy().execute(new DownloadWorker(contentList.get(i), latch));
        }

        try {
            // Blocks this background thread; an interrupt only ends the wait early, after which
            // the service stops.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Logger5.v("开始下载--》完毕啦");
        // 当所有任务完成后，停止服务
        stopSelf();
    }

    @Override
    public void Start(Intent intent) {

    }

    @Override
    public void Destroy() {

        Logger5.v("DownloadTaskService 执行结束");
        // Runs when the service ends and asks the download pool to remove its tasks.
        ThreadPoolManager.getDownLoadThreadPoolProxy().removeAll();
    }
}
