/*
 * Starts a foreground notification through ServiceBridge: at once and returning true when the
 * service is connected, otherwise returning false and leaving the call to the Runnable given to
 * bindService.
 */
package unnamed;

import android.app.Notification;

public class ForegroundServiceHelper {

    public boolean startForeground(int id, Notification notification) {
        if (ServiceBridge.getImpl().isServiceConnected()) {
            ServiceBridge.getImpl().startForeground(id, notification);
            return true;
        } else {
            ServiceBridge.getImpl().bindService(new Runnable() {
                @Override
                public void run() {
                    ServiceBridge.getImpl().startForeground(id, notification);
                }
            });
            return false;
        }
    }
}
