package unnamed;

/**
 * String conversions used by the bindings.
 */
public class StringUtils {

    /** The number in the string, or 0 when it is empty or not a whole number. */
    public static long StringToLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
