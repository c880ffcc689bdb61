/*
 * Watches the orientation sensor and reports only changes in the display's rotation value to a
 * callback. listen first calls stop to end any earlier session, then enables a sensor listener and
 * records the current rotation as the baseline. Each sensor event reads the display rotation and
 * calls the callback only when it differs from the last value. stop disables the listener and
 * nulls the window manager and callback, and the listener checks for those nulls to ignore late
 * events.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public class OrientationMonitor {
    private OrientationEventListener orientationListener;

    private WindowManager windowManager;
    private x15 rotationCallback;
    /**
     * This is the baseline. If the rotation at listen time was 0 and a reading gives 1, the
     * callback gets 1 once; further readings of 1 are ignored.
     */
    private int lastRotation;

    public void listen(Context context, final x15 rotationCallback) {
        stop();
        // Using the application context keeps the long-lived listener from holding on to an
        // Activity.
        Context appContext = context.getApplicationContext();
        this.rotationCallback = rotationCallback;
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        orientationListener = new OrientationEventListener(appContext,
                SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Copying the fields into locals means a stop running between the null check and
                // the use cannot cause a NullPointerException.
                WindowManager localWindowManager = windowManager;
                x15 localOrientationCallback = OrientationMonitor.this.rotationCallback;
                if (localWindowManager == null || localOrientationCallback == null) {
                    return;
                }

                int newRotation = localWindowManager.getDefaultDisplay().getRotation();
                if (newRotation != lastRotation) {
                    lastRotation = newRotation;
                    localOrientationCallback.onRotationChanged(newRotation);
                }
            }
        };
        orientationListener.enable();
        lastRotation = windowManager.getDefaultDisplay().getRotation();
    }

    public void stop() {
        if (orientationListener != null)
            orientationListener.disable();
        orientationListener = null;
        windowManager = null;
        rotationCallback = null;
    }
}
