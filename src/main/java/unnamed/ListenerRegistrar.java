package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Allows adding {@link LifecycleListener}s.
 */
public interface ListenerRegistrar {
  /**
   * Registers a listener for lifecycle events.
   */
  public void addListener(LifecycleListener listener);
}
