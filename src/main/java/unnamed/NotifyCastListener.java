/*
 * Callback that receives an Intent broadcast notification.
 */
package unnamed;

import android.content.Intent;

public interface NotifyCastListener {
    public void onNotifyCast(Intent intent);
}
