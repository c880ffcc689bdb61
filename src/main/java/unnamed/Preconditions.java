/*
 * Argument checks that throw IllegalArgumentException for a false condition and, through
 * Objects.requireNonNull, NullPointerException for a null. The checkNotNull forms return their
 * argument, so a check can wrap an assignment.
 */
package unnamed;

import java.util.Objects;

public final class Preconditions {

    static void checkTrue(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    static void checkTrueWithMessage(boolean expression, String msg) {
        if (!expression) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Check that all the argument is not-null.
     *
     * @param o   nullable object.
     */
    public static void checkAllNotNull(Object... o) {
        // Stops at the first null element; a null array itself throws as soon as the loop starts.
        for(Object i : o) {
            Objects.requireNonNull(i);
        }
    }

    public static <T> T checkNotNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T checkNotNull(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }
}
