/*
 * Both getters query the PackageManager for this app's own package on every call, with nothing
 * cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fenroto.core.AppApplication;

/**
 * The installed app's version code and name.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    private static PackageInfo packageInfo() {
        Context context = AppApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this exception is wrapped as unchecked
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }

    public static int getVerCode() {
        return packageInfo().versionCode;
    }

    public static String getVerName() {
        return packageInfo().versionName;
    }
}
