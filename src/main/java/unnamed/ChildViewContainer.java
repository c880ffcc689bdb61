/*
 * Declares a non-null child View and ViewGroup; the package-private constructor limits subclasses
 * to this package.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class ChildViewContainer {

    ChildViewContainer() {}

    @NonNull
    public abstract View child();

    @NonNull
    public abstract ViewGroup view();
}
