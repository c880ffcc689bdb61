/*
 * Declares ten level methods, D E I V W and their lower-case forms, each in a (tag, msg) and a
 * (tag, msg, Throwable) shape. W and w add a third shape that takes only a tag and a Throwable, so
 * an implementation must cover twenty-two methods.
 */
package unnamed;

/**
 * What Logger forwards every call to; each method returns the line it logged.
 */
public interface LogDelegate {
    String D(String tag, String msg);
    String E(String tag, String msg);
    String I(String tag, String msg);
    String V(String tag, String msg);
    String W(String tag, String msg);
    String d(String tag, String msg);
    String e(String tag, String msg);
    String i(String tag, String msg);
    String v(String tag, String msg);
    String w(String tag, String msg);
    String D(String tag, String msg, Throwable tr);
    String E(String tag, String msg, Throwable tr);
    String I(String tag, String msg, Throwable tr);
    String V(String tag, String msg, Throwable tr);
    String W(String tag, String msg, Throwable tr);
    String d(String tag, String msg, Throwable tr);
    String e(String tag, String msg, Throwable tr);
    String i(String tag, String msg, Throwable tr);
    String v(String tag, String msg, Throwable tr);
    String w(String tag, String msg, Throwable tr);
    String W(String tag, Throwable tr);
    String w(String tag, Throwable tr);
}
