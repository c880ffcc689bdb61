/*
 * Uses accelerometer events only as a trigger to poll the display rotation, at most once per 300
 * ms. When the rotation disagrees with the CaptureBase's vertical or horizontal state, it asks
 * that controller to resize. Once the rotation is settled, it also compares screen dimensions to
 * detect a fold or unfold and resizes for that. initRotationSensor must run before startMonitor,
 * because it supplies the window manager, the sensor manager and the context that later checks
 * read. stopMonitor unregisters the listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.WindowManager;

public class ScreenRotationMonitor {
    private static final String TAG = "ScreenRotationMonitor";
    public Context context;
    public boolean isTablet;
    public CaptureBase orientationController;
    public SensorManager sensorManager;
    /**
     * While false, sensor events are ignored, but the listener stays registered.
     */
    public boolean monitoring = true;
    /**
     * Rotation at which the last resize happened, or the starting rotation. It stays -1 until
     * startMonitor sets it.
     */
    public int lastRotation = -1;
    public int sensorType;
    public WindowManager windowManager;
    public int lastWidth;
    public int lastHeight;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastRotationLogTime = 0;
    public long lastRotationCheckTime = 0;
    public long lastSizeChangeTime = 0;
    /**
     * Set by the size check and read by the rotation check. volatile makes a write visible to any
     * thread that reads it.
     */
    public volatile boolean unfolded = false;
    public void setMonitoring(boolean isMonitor) {
        Logger2.i(TAG, "============isMonitor " + isMonitor);
        monitoring = isMonitor;
    }


    /**
     * Masks out the size bits of screenLayout. LARGE and XLARGE count as tablet, and NORMAL or
     * SMALL do not.
     */
    public boolean isTabletLayout(Context context) {
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        int screenLayout = configuration.screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenLayout >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public void stopMonitor() {
        Logger2.i(TAG, "stopMonitor...");
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
    }

    /**
     * The event values are never read. Any accelerometer reading simply prompts a rotation poll.
     */
    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                if (monitoring) {
                    rotationCheck();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public final void rotationCheck() {
        try {
            // Throttle. With events every 200 ms, roughly every other one leads to a check.
            if (System.currentTimeMillis() - lastRotationCheckTime < 300) {
                return;
            }
            lastRotationCheckTime = System.currentTimeMillis();
            int rotation = windowManager.getDefaultDisplay().getRotation();
            // The rotation is logged at most once per 10 seconds, apart from the unconditional log
            // below.
            if (System.currentTimeMillis() - lastRotationLogTime > 10 * 1000) {
                Logger2.i(TAG, "============rotation " + rotation);
                lastRotationLogTime = System.currentTimeMillis();
            }

            // In full-screen mode the method returns before both the resize logic and the size
            // check.
            if (orientationController != null && orientationController.isFullScreenMode()) {
                return;
            }

            // Multi-window mode is treated as ROTATION_270, so the layout is handled as landscape
            // whatever the real rotation is.
            if (CaptureSizeUtils.isMultiWindowMode(context)) {
                rotation = 3;
            }

            Logger2.i(TAG, "rotationCheck,rotation: " + rotation);
            // Landscape: resize only if the controller is still vertical. lastRotation moves only
            // when a resize is requested.
            switch (rotation) {
                case Surface.ROTATION_90:
                case Surface.ROTATION_270:
                    if (orientationController != null && orientationController.isVertical()) {
                        orientationController.resize();
                        lastRotation = rotation;
                    }
                    break;
                case Surface.ROTATION_0:
                // Portrait: resize only if the controller is horizontal. One specific device model
                // uses resize(2, true) while unfolded.
                case Surface.ROTATION_180:
                    if (orientationController != null && !orientationController.isVertical()) {
                        lastRotation = rotation;
                        if (unfolded && Build.MODEL.contains("VCA-AN00")) {
                            orientationController.resize(2, true);
                        } else {
                            orientationController.resize();
                        }
                    }
                    break;
            }

            // The size check runs only when the rotation matches the last handled one and more
            // than 500 ms have passed since the previous size check. A rotation that was just
            // handled above qualifies in the same call.
            if (rotation == lastRotation && (System.currentTimeMillis() - lastSizeChangeTime > 500)) {
                checkDeviceSizeChange();
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so it does not escape the sensor callback.
            Logger2.w(TAG,e);
        }
    }


    /**
     * The sensor manager is fetched only when a window manager is available. Without it,
     * startMonitor stores the controller but registers nothing.
     */
    public void initRotationSensor(Context context) {
        this.context = context;
        Logger2.i(TAG, "============initRotationSensor");
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.isTablet = isTabletLayout(context);
        if (windowManager != null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorType = Sensor.TYPE_ACCELEROMETER;
        }
    }

    /**
     * Compares width plus height, so a plain rotation that swaps the two values is not a change.
     * For example, 1080x2340 and 2340x1080 both sum to 3420. On the first call lastWidth is 0, so
     * the size is only recorded. A portrait size more than 500 px taller than wide, such as
     * 1080x2340 (difference 1260), counts as folded: the controller is resized after 500 ms on the
     * main thread. Any other new size counts as unfolded and is resized at once. The size and
     * timestamp are stored on every call.
     */
    public final void checkDeviceSizeChange() {
        int[] wh = ScreenSizeHelper.getScreenSize(context);
        if (lastWidth + lastHeight != wh[0] + wh[1]) {
            if (lastWidth > 0) {
                Logger2.i(TAG, "Device size change width: " + wh[0] + " height: " + wh[1] + "   old w " + lastWidth + " old h " + lastHeight);
                if (wh[0] < wh[1] && Math.abs(wh[0] - wh[1]) > 500) {
                    unfolded = false;
                    Logger2.i(TAG, " foldable screen close ");
                    if (Build.MODEL.contains("VCA-AN00")) {
                        orientationController.resize(3,true);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logger2.i(TAG, " ---- foldable screen resize ---- ");
                            orientationController.resize(1, true);
                        }
                    }, 500);
                } else {
                    unfolded = true;
                    orientationController.resize(1, true);
                }
            }
        }
        lastWidth = wh[0];
        lastHeight = wh[1];
        lastSizeChangeTime = System.currentTimeMillis();
    }

    /**
     * Seeds lastRotation from the current display, or 3 in multi-window mode, before registering
     * at normal sensor delay.
     */
    @SuppressLint("WrongConstant")
    public void startMonitor(CaptureBase orientationController) {
        Logger2.i(TAG, "startMonitor...");
        this.orientationController = orientationController;
        if (sensorManager != null) {
            lastRotation = windowManager.getDefaultDisplay().getRotation();
            if (CaptureSizeUtils.isMultiWindowMode(context)) {
                lastRotation = 3;
            }
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
