/*
 * Downloads a URL asynchronously with one shared OkHttp client and saves the body under the app's
 * external Downloads files directory, named from the URL's last path segment. The optional
 * DownloadCallback is called from OkHttp's worker thread. It reports failure for network errors,
 * non-2xx codes or write errors, and success with the absolute path otherwise. A file that already
 * exists under the derived name counts as a success without the body being read.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    private static final String TAG = "FileDownloader";
    private static OkHttpClient client = new OkHttpClient();

    /**
     * 文件下载的回调接口
     */
    public interface DownloadCallback {
        /**
         * 下载成功时回调
         * @param filePath 下载文件的路径
         */
        void onDownloadSuccess(String filePath);

        /**
         * 下载失败时回调
         * @param e 异常信息
         */
        void onDownloadFailed(Exception e);
    }

    /**
     * 下载文件
     * @param context 上下文，用于获取应用的外部文件目录
     * @param url 文件的URL地址
     * @param callback 下载结果的回调
     */
    public static void downloadFile(Context context, String url, final DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();

        // enqueue returns at once; both callbacks below run later on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "文件下载失败：" + e.getMessage());
                if (callback != null) {
                    callback.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful is true only for 2xx codes. For example, a 404 is reported as an
                // IOException whose message carries the code, and the response is closed to
                // release its connection.
                if (!response.isSuccessful()) {
                    Log.e(TAG, "响应失败：code=" + response.code());
                    if (callback != null) {
                        callback.onDownloadFailed(new IOException("响应码：" + response.code()));
                    }
                    response.close();
                    return;
                }

                // 从 URL 提取文件名
                String fileName = getFileNameFromUrl(url);
                // 保存文件到应用的外部文件目录
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

                // Any existing file with the derived name counts as done: the body is never read,
                // and the response is closed so its connection is released.
                if (file.exists()) {
                    if (callback != null) {
                        callback.onDownloadSuccess(file.getAbsolutePath());
                    }
                    response.close();
                    return;
                }

                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    fileOutputStream = new FileOutputStream(file);

                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();
                    if (callback != null) {
                        callback.onDownloadSuccess(file.getAbsolutePath());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "文件写入失败：" + e.getMessage());
                    // The partial file is removed so that the exists check above will not report
                    // it as finished on a later call.
                    file.delete();
                    if (callback != null) {
                        callback.onDownloadFailed(e);
                    }
                } finally {
                    // Both streams are closed even after a failure; an IOException from close
                    // propagates out of onResponse.
                    if (inputStream != null) inputStream.close();
                    if (fileOutputStream != null) fileOutputStream.close();
                }
            }
        });
    }

    /**
     * 获取文件的名称
     * @param url 文件的 URL
     * @return 文件名称
     */
    private static String getFileNameFromUrl(String url) {
        // 从 URL 中提取最后一个 '/' 之后的部分作为文件名
        if (url != null && !url.isEmpty()) {
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            // 去掉查询参数
            if (fileName.contains("?")) {
                fileName = fileName.substring(0, fileName.indexOf("?"));
            }

            // 文件名中没有扩展名时使用默认扩展名
            if (!fileName.contains(".")) {
                fileName += ".bin";  // 默认扩展名
            }
            return fileName;
        }
        // A null or empty URL falls back to a name stamped with the current time in milliseconds.
        return "temp_file_" + System.currentTimeMillis();
    }
}
