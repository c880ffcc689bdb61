/*
 * AutoValue type holding one View; instances come from create, which builds the generated
 * AutoValue_ViewHolderValue.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewHolderValue extends ViewProvider {

    ViewHolderValue() {
    }

    @CheckResult
    @NonNull
    public static ViewHolderValue create(@NonNull View view) {
        return new AutoValue_ViewHolderValue(view);
    }
}
