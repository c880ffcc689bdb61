/*
 * A value event holding a View, built by create through the AutoValue-generated subclass; the
 * package-private constructor blocks subclassing from other packages.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewAttachEvent extends ViewProvider {
    ViewAttachEvent() {
    }

    @CheckResult
    @NonNull
    public static ViewAttachEvent create(@NonNull View view) {
        return new AutoValue_ViewAttachEvent(view);
    }
}
