/*
 * Stateless singleton Predicate whose test delegates to IntentSanitizer.Builder.f; and, negate and
 * or are built through the PredicateDefaults helpers.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    public static final ObjectPredicate INSTANCE = new ObjectPredicate();

    /**
     * The private constructor makes INSTANCE the only instance, so all callers share it.
     */
    private ObjectPredicate() {}

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.f(obj);
    }
}
