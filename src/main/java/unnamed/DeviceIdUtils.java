/*
 * Static entry points for device identifiers. The two getters hand off to DeviceInfo2, the
 * placeholder always returns an empty string, and reportDeviceId does nothing.
 */
package unnamed;

import android.content.Context;

/**
 * 设备标识工具类
 */
public class DeviceIdUtils {

    public static String getDeviceId(Context context) {
        return DeviceInfo2.getDeviceId(context);
    }

    @Deprecated
    public static String getLegacyDeviceId(Context context) {
        return DeviceInfo2.getLegacyDeviceId(context);
    }

    @Deprecated
    public static String getDeviceIdPlaceholder(String s, String s1, Context context) {
        return "";
    }

    @Deprecated
    public static void reportDeviceId(String s, String s1, Context context, DeviceIdCallback deviceIdCallback) {
        // 空实现
    }
}
