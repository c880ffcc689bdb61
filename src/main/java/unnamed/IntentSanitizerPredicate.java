/*
 * A single shared Predicate whose test hands each object to IntentSanitizer.Builder.l and returns
 * its result. The and, negate and or combinators are delegated to PredicateDefaults, with this
 * instance as the left-hand operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final IntentSanitizerPredicate INSTANCE = new IntentSanitizerPredicate();

    private IntentSanitizerPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.l(obj);
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }
}
