package unnamed;

/**
 * String checks.
 */
public class StringUtils2 {

    /** True when the string holds at least one non-whitespace character. */
    public static boolean hasText(String str) {
        return str != null && str.trim().length() > 0;
    }
}
