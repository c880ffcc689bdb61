/*
 * Builds the notification channel and the ongoing screen-mirroring notification on Android 8.0
 * (API 26) and later, and returns null from both builders on older versions. Both methods use the
 * same channel id string, so the channel from createChannel has to be registered with the system
 * before the notification built here can be shown on it. The title and small icon come from the
 * app's own label and icon through the static helpers. The notification's single action sends a
 * close intent to a service in the caller's package.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class DefaultNotification
{
    private static final String TAG = "DefaultNotification";

    /**
     * Body text of the ongoing notification. It is public and mutable, so callers can replace it
     * before createDefaultNotification runs.
     */
    public String mirroringMessage = "\u6b63\u5728\u955c\u50cf\u6295\u5c4f\u4e2d";
    /**
     * Label of the notification's only action button, which fires the close intent.
     */
    public String stopMessage = "\u7ed3\u675f\u955c\u50cf\u6295\u5c4f";

    public static String getAppName(Context context)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            return pm.getApplicationLabel(context.getApplicationInfo()).toString();
        }
        catch (Exception e) {
            Logger2.w(TAG, e);
            // Returning null here means the notification title is set to null rather than failing
            // the build.
            return null;
        }
    }

    public NotificationChannel createChannel(){
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one passed to the Notification.Builder below, or the
            // notification has no channel to post to.
            notificationChannel = new NotificationChannel("lelink_screen_capture_notification_id",
                    "lelink_mirror", NotificationManager.IMPORTANCE_HIGH);
            // 在锁屏屏幕上是否显示此频道的通知
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setShowBadge(false);//是否显示角标
            // 闪光
            notificationChannel.enableLights(false);
            // 震动
            notificationChannel.enableVibration(false);

        }
        return notificationChannel;
    }

    public Notification createDefaultNotification(Context ctx) {
        Logger2.i(TAG, "getDefaultNotification");
        Notification notification = null;
        // Below API 26 this Builder constructor does not exist, so the method returns null and
        // callers must handle that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder =
                    new Notification.Builder(ctx, "lelink_screen_capture_notification_id");
            builder.setAutoCancel(false);
            builder.setShowWhen(false);
            builder.setContentTitle(getAppName(ctx));
            builder.setSmallIcon(getAppIcon(ctx));
            // Together with setAutoCancel(false), this keeps the user from swiping the
            // notification away or clearing it by tapping.
            builder.setOngoing(true);//设置为进行中通知
            builder.setContentText(mirroringMessage);
            Intent exitIntent = new Intent("lelink.intent.action.mirror.service.close");
            // Setting the package makes the intent explicit, so only a service in the caller's own
            // app can receive it.
            exitIntent.setPackage(ctx.getPackageName());
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 and an
            // equal intent. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
            PendingIntent exitPendingIntent = PendingIntent.getService(
                    ctx, 0, exitIntent, PendingIntent.FLAG_CANCEL_CURRENT |
                            PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(new Notification.Action.Builder(null, stopMessage,
                    exitPendingIntent).build());
            notification = builder.build();
        }
        return notification;
    }

    public static int getAppIcon(Context context)
    {
        try
        {
            ApplicationInfo info = context.getApplicationInfo();
            return info.icon;
        }
        catch (Exception e) {
            Logger2.w(TAG, e);
            return 0;
        }
    }
}
