package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a service from any thread.
 */
public class ServiceStarter {

    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }
}
