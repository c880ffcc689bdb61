// Stand-in for the JPush push SDK (cn.jpush.android): no push service here; calls are accepted and nothing is delivered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
