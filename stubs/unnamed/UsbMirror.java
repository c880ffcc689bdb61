// Stand-in for the Lelink cast SDK: USB mirroring; no USB receiver can be attached here, so it only records the start.
package unnamed;

import android.os.SystemClock;

public class UsbMirror {
    private static final UsbMirror INSTANCE = new UsbMirror();

    public boolean startedByNotify;
    /** Uptime at which mirroring is due to start, 0 while not started. */
    public long startAt;

    public static UsbMirror getInstance() {
        return INSTANCE;
    }

    public void startUsbMirror(long delayMs) {
        startAt = SystemClock.uptimeMillis() + delayMs;
    }
}
