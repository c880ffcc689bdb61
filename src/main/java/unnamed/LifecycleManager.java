/*
 * Tracks a start/stop/destroy lifecycle and fans each change out to registered listeners.
 * Listeners are held weakly, so any that are not referenced elsewhere drop out without explicit
 * removal. Each notify method sets its flag first and then calls every listener from a snapshot,
 * so a listener can register another during a callback without breaking the iteration.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

class LifecycleManager implements ListenerRegistrar {

    private final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean started;
    private boolean destroyed;

    /**
     * A new listener is brought to the current state at once. Destroyed takes precedence over
     * started, and a manager that was never started reports onStop. The destroyed flag is never
     * cleared.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);

        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    void notifyStart() {
        started = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    void notifyStop() {
        started = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    void notifyDestroy() {
        destroyed = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
