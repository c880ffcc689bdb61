/*
 * Returns the shared empty CreationExtras instance for every owner; the owner argument is never
 * read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtras {

    @NonNull
    public static CreationExtras getCreationExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
