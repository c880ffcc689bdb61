/*
 * Single-bit int flags at bits 0, 10, 20 and 30, combinable with OR; SourceOnly annotations are
 * dropped after compilation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Flags {
    public static final int FLAG_1 = 1;
    public static final int FLAG_1024 = 1 << 10;
    public static final int FLAG_1048576 = 1 << 20;
    public static final int FLAG_1073741824 = 1 << 30;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }
}
