/*
 * Holds one public, mutable static default code string that any caller can read or reassign.
 */
package unnamed;

public class DefaultCodes {

    public static String defaultCode = "15900";
}
