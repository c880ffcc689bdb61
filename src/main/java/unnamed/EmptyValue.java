/*
 * A Gson JsonElement that serves as a shared empty marker: every EmptyValue equals every other,
 * all share one hash code, and copying returns EMPTY.
 */
package unnamed;

import com.google.gson.JsonElement;

/**
 * Singleton empty value.
 */
public final class EmptyValue extends JsonElement {
    public static final EmptyValue EMPTY = new EmptyValue();

    /**
     * @deprecated use {@link EmptyValue#EMPTY}
     */
    @Deprecated
    public EmptyValue() {

    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by type, so instances made with the deprecated constructor still equal
        // EMPTY.
        return this == obj || obj instanceof EmptyValue;
    }

    @Override
    public int hashCode() {
        return EmptyValue.class.hashCode();
    }

    @Override
    public EmptyValue deepCopy() {
        return EMPTY;
    }
}
