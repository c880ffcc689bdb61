/*
 * A Predicate that matches values equal to the stored string; and, negate and or hand this
 * instance to PredicateDefaults.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String value;

    public StringEqualsPredicate(String str) {
        this.value = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.a(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.b(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.c(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-String argument throws ClassCastException, null tests false, and a null stored
        // value throws NullPointerException.
        return this.value.equals((String) obj);
    }
}
