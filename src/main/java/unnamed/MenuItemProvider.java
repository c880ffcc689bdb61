package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

/**
 * Provides a {@link MenuItem} reference.
 */
public abstract class MenuItemProvider {

  /**
   * Package-private constructor, so only this package can subclass it.
   */
  MenuItemProvider() {}

  @NonNull public abstract MenuItem menuItem();
}
