/*
 * Static helpers that either save a URL's file through Android's DownloadManager into the public
 * Downloads folder or open it in a lecture screen for preview. download checks the activity, the
 * URL and, below API 29, storage permission, then builds a file name with fileName (which uses
 * extensionOf) and enqueues the request. Each failure path shows a toast and returns.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class DownloadUtils {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private DownloadUtils() {
    }

    /** Returns the lower-case file extension of the URL's path, or an empty string if it has no usable one. */
    private static String extensionOf(String url) {
        String clean = url;
        // The query is cut first so that ".../doc.pdf?v=1.2" yields "pdf" rather than "2".
        int query = clean.indexOf('?');
        if (query >= 0) {
            clean = clean.substring(0, query);
        }
        int slash = clean.lastIndexOf('/');
        int dot = clean.lastIndexOf('.');
        // The dot must come after the last slash and must not be the final character, so
        // "host.com/file" and "file." both give an empty result.
        if (dot > slash && dot < clean.length() - 1) {
            String suffix = clean.substring(dot + 1).toLowerCase();
            // The suffix is accepted only if it is at most 8 lowercase letters or digits, so
            // "a.tar.gz" gives "gz" and "a.my-ext" gives nothing.
            if (suffix.length() <= 8 && suffix.matches("[a-z0-9]+")) {
                return suffix;
            }
        }
        return "";
    }

    /** Builds a safe file name from the title, appending the URL's extension when missing. */
    private static String fileName(String title, String url) {
        String extension = extensionOf(url);
        String name = TextUtils.isEmpty(title) ? "课程资料" : title.trim();
        name = name.replaceAll("[\\\\/:*?\"<>|]", "_");
        // The name is truncated before the extension is added, so the result is at most 80 + 1 + 8
        // = 89 characters.
        if (name.length() > 80) {
            name = name.substring(0, 80);
        }
        // The check ignores case, so title "Notes" with ".../a.PDF" becomes "Notes.pdf", while
        // title "Notes.PDF" is left unchanged.
        if (!TextUtils.isEmpty(extension) && !name.toLowerCase().endsWith("." + extension)) {
            name = name + "." + extension;
        }
        return name;
    }

    public static void download(Activity activity, String url, String title) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLong("暂无可下载文件");
            return;
        }
        // Nothing here resumes the download after the permission is granted, so the user must call
        // it again.
        if (Build.VERSION.SDK_INT < 29
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10086);
            ToastUtils.showLong("请允许存储权限后再下载");
            return;
        }
        try {
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager == null) {
                ToastUtils.showLong("下载失败");
                return;
            }
            String fileName = fileName(title, url);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(TextUtils.isEmpty(title) ? fileName : title);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.allowScanningByMediaScanner();
            // The download id returned by enqueue is discarded, so progress is not tracked here.
            manager.enqueue(request);
            ToastUtils.showLong("开始下载");
        } catch (Exception e) {
            ToastUtils.showLong("下载失败");
        }
    }

    public static void preview(Activity activity, String url) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLong("暂无可预览文件");
            return;
        }
        // The raw URL is passed as the "filePath" extra, and nothing is downloaded first.
        Router.getInstance().path("/course/CourseLectureActivity").withString("filePath", url).navigation();
    }
}
