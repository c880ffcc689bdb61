// Stand-in for the JPush push SDK (cn.jpush.android): no push service here; an alias is answered to the app's receiver, no push is delivered.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** The alias result goes to the app's JPushMessageReceiver, as the SDK's does. */
    public static void setAlias(Context context, int sequence, String alias) {
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE")
                .setPackage(context.getPackageName())
                .addCategory(context.getPackageName())
                .putExtra("sequence", sequence)
                .putExtra("alias", alias));
    }
}
