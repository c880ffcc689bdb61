// Stand-in for the vendor RTC SDK: the SDK's version string.
package org.jaltavia.sdk.utils;

public class BRTCUtility {
    public static String getSdkVersion() {
        return "stand-in";
    }
}
