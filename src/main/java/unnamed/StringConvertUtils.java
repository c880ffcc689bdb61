package unnamed;

/**
 * Number parsing for bound text: a missing or non-numeric value reads as 0.
 */
public class StringConvertUtils {
    public static long StringToLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
