/*
 * Abstract AutoValue menu-item event. Its package-private constructor limits subclasses to this
 * package, and create returns an hf built from the MenuItem.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * A menu item event.
 */
@AutoValue
public abstract class ji3 extends ki3 {
  ji3() {
  }

  @CheckResult
  @NonNull
  public static ji3 create(@NonNull MenuItem menuItem) {
    return new hf(menuItem);
  }
}
