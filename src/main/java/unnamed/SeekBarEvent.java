/*
 * AutoValue event for a SeekBar: the package-private constructor keeps subclasses inside this
 * package, and create builds SeekBarEventImpl.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarEvent extends ViewEvent {

    SeekBarEvent() {
    }

    @CheckResult @NonNull
    public static SeekBarEvent create(@NonNull SeekBar view) {
        return new SeekBarEventImpl(view);
    }
}
