/*
 * Contract for an object that requests notification permission, builds a NotificationChannel, and
 * builds the Notification to post.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;

public interface NotificationProvider {
    boolean requestNotifyPermission();

    NotificationChannel  createNotifyChannel();

    Notification createNotification();

}
