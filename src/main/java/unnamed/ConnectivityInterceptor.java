/*
 * Checks connectivity before each OkHttp request and fails it with an IOException when the device
 * has no connected network, so the request never reaches the wire.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once, with an IOException, when the device has no network.
 */
public class ConnectivityInterceptor implements Interceptor {
    private final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            // Throws IOException, the type the interceptor signature allows, so OkHttp reports it
            // to the caller as a failed call.
            throw new IOException("No network");
        }
        return chain.proceed(chain.request());
    }
}
