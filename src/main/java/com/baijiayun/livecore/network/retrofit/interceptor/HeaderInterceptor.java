/*
 * OkHttp interceptor that adds version headers to each request passing through it. The version
 * comes from the app manifest's meta-data, is looked up in the constructor, and is cached in a
 * field. Each intercept call rebuilds the request with the headers and hands it down the chain.
 */
package com.baijiayun.livecore.network.retrofit.interceptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baijiayun.livecore.utils.LPSdkVersionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private String version;
    private Context context;

    public HeaderInterceptor(Context context){
        this.context = context;
        this.version = getVersion();
    }

    public String getVersion() {
        // Looks in the manifest only while version is null or empty, so a found value is cached. A
        // lookup failure is printed and leaves version unchanged.
        if (TextUtils.isEmpty(version)){
            try {
                final PackageManager pm = context.getPackageManager();
                final ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                version = applicationInfo.metaData.getString("BJHLLivePlayerCoreVersion");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any existing value with the same name rather than adding a second one.
        // User-Agent joins the system http.agent property and the SDK version with a pipe.
        return chain.proceed(request.newBuilder()
                .header("version", version)
                .header("VERSION-CODE", String.valueOf(20260805))
                .header("User-Agent", System.getProperty("http.agent") + "|" + LPSdkVersionUtils.getSdkVersion())
                .build());
    }

}
