/*
 * Chooses one accessibility helper when the class loads, the legacy one below Java 9, and shares
 * it through getInstance.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    private static final ReflectionAccessor IMPLEMENTATION =
            JavaVersionUtils.getMajorJavaVersion() < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return IMPLEMENTATION;
    }

    public abstract void makeAccessible(AccessibleObject ao);

}
