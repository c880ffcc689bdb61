/*
 * Matches objects equal to one fixed ComponentName; the and, negate and or combinators are
 * delegated to PredicateDefaults with this instance as the operand.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    public final ComponentName componentName;

    public ComponentNamePredicate(ComponentName componentName) {
        this.componentName = componentName;
    }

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
    public final boolean test(Object object) {
        // Casting a non-ComponentName argument throws ClassCastException before equals runs.
        return this.componentName.equals((ComponentName) object);
    }
}
