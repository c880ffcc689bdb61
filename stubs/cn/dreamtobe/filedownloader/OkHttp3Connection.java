// Stand-in for FileDownloader's OkHttp3 connection (cn.dreamtobe.filedownloader): the connection creator handed to the update library.
package cn.dreamtobe.filedownloader;

import okhttp3.OkHttpClient;

public class OkHttp3Connection {
    public static class Creator {
        public Creator(OkHttpClient.Builder builder) {
        }
    }
}
