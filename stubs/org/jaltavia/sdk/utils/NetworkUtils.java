// Stand-in for the vendor RTC SDK: network facts for its reports (no device access here).
package org.jaltavia.sdk.utils;

public class NetworkUtils {
    public static String getNetworkType() {
        return "unknown";
    }

    public static String getSimOperatorName() {
        return "";
    }
}
