/*
 * Value type for an item selected in an adapter view. AutoValue generates
 * AutoValue_ItemSelectedEvent, including equals, hashCode and toString built from the abstract
 * accessors.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * A ItemSelectedEvent represents an item being selected within the adapter view.
 */
@AutoValue
public abstract class ItemSelectedEvent extends AdapterViewEvent {
    /**
     * Package-private so that only the generated subclass in this package can extend it.
     */
    ItemSelectedEvent() {
    }

    @CheckResult
    @NonNull
    public static AdapterViewEvent create(
            @NonNull AdapterView<?> view,
            @NonNull View selectedView,
            int position,
            long id
    ) {
        // Callers get the event typed as the AdapterViewEvent base.
        return new AutoValue_ItemSelectedEvent(view, selectedView, position, id);
    }

    @NonNull
    public abstract View selectedView();

    public abstract int position();

    public abstract long id();
}
