package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Static factory methods for creating observables and consumers for {@link RadioGroup} instances.
 */
public final class RadioGroupObservables {
  private RadioGroupObservables() {
    // Throwing here also blocks instantiation through reflection.
    throw new AssertionError("No instances.");
  }

  /**
   * Create an observable of the checked view ID for {@code view}.
   */
  @CheckResult @NonNull
  public static Observable4<Integer> checkedChanges(@NonNull RadioGroup view) {
    RxPreconditions.checkNotNull(view, "view == null");
    return new RadioGroupCheckedObservable(view);
  }

  /**
   * An action which sets the checked state of {@code view} to the view ID to be checked or
   * {@code -1} to clear the checked item.
   */
  @CheckResult @NonNull
  public static Consumer2<? super Integer> checked(@NonNull final RadioGroup view) {
    RxPreconditions.checkNotNull(view, "view == null");
    return new Consumer2<Integer>() {
      @Override public void accept(Integer value) {
        // The comparison unboxes value, so a null Integer throws NullPointerException. -1 clears
        // the selection, and any other value is passed to check().
        if (value == -1) {
          view.clearCheck();
        } else {
          view.check(value);
        }
      }
    };
  }
}
