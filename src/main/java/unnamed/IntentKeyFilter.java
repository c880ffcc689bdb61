package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate that delegates the check of a string value to IntentSanitizer.Builder.
 */
public final class IntentKeyFilter implements Predicate {
    /**
     * Shared stateless instance; the private constructor prevents others.
     */
    public static final IntentKeyFilter instance = new IntentKeyFilter();

    private IntentKeyFilter() {
    }

    @Override
    public final boolean test(Object string) {
        // The cast means a non-String argument throws ClassCastException.
        return IntentSanitizer.Builder.a((String) string);
    }
}
