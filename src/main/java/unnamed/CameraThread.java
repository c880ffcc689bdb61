/*
 * Keeps one shared background HandlerThread alive while callers hold a count on it. acquireAndPost
 * adds one to the count and posts, and release takes one away. The thread starts on the first post
 * and quits when the count drops back to zero. Every method locks on the same object, and Java
 * monitors are reentrant, so nested calls such as acquireAndPost into post and then into
 * checkRunning do not deadlock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

class CameraThread {

    private static final String TAG = "aa0";
    private static CameraThread instance;

    /**
     * Number of acquireAndPost calls minus release calls. For example, two acquires and one
     * release leave 1, so the thread keeps running.
     */
    private int refCount = 0;
    private final Object lock = new Object();
    private HandlerThread thread;
    private Handler handler;

    private CameraThread() {
    }

    public static CameraThread getInstance() {
        if (instance == null) {
            instance = new CameraThread();
        }
        return instance;
    }

    /**
     * Creates the thread and handler lazily. It throws only when no handler exists and nobody
     * holds a count, so after the last release a plain post fails until someone acquires again.
     */
    private void checkRunning() {
        synchronized (lock) {
            if (handler == null) {
                if (refCount <= 0){
                    throw new IllegalStateException("CameraThread is not open");
                }else {
                    thread = new HandlerThread("CameraThread");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
    }

    private void quit() {
        synchronized (lock) {
            thread.quit();
            thread = null;
            handler = null;
        }
    }

    /**
     * At exactly zero the looper is quit and the fields are cleared, so a later acquire starts a
     * fresh thread.
     */
    protected void release() {
        synchronized (lock) {
            refCount -= 1;
            if (refCount == 0) {
                quit();
            }
        }
    }

    protected void post(Runnable r) {
        synchronized (lock) {
            checkRunning();
            handler.post(r);
        }
    }

    protected void postDelayed(Runnable r, long ms) {
        synchronized (lock) {
            checkRunning();
            handler.postDelayed(r, ms);
        }
    }

    /**
     * The count is raised before post so that checkRunning sees a positive count and can start the
     * thread.
     */
    protected void acquireAndPost(Runnable r) {
        synchronized (lock) {
            refCount += 1;
            post(r);
        }
    }
}
