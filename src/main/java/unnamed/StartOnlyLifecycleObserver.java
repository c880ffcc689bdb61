/*
 * Keeps no listeners; each listener that is added just has onStart called immediately.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

class StartOnlyLifecycleObserver implements ListenerRegistrar {
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }
}
