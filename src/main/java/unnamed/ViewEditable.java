package unnamed;

import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * A value object representing an editable event on a {@link TextView}
 */
@AutoValue public abstract class ViewEditable {
  /**
   * A package-private constructor keeps subclasses inside this package, such as the generated
   * AutoValue class.
   */
  ViewEditable() {
  }

  /**
   * The view must not be null; editable may be.
   */
  @CheckResult @NonNull
  public static ViewEditable create(@NonNull TextView view, @Nullable Editable editable) {
    return new AutoValue_ViewEditable(view, editable);
  }

  /**
   * The view from which this event occurred.
   */
  @NonNull public abstract TextView view();

  /**
   * The Editable instance to which this event applies.
   */
  @Nullable public abstract Editable editable();
}
