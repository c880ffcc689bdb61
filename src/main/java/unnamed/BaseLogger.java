/*
 * Implements LogDelegate by sending each message to android.util.Log at the level named by the
 * method's letter and returning the same text formatted as "[tag] msg". The upper-case and
 * lower-case method of a level behave the same, so D and d both log at debug. Variants that take a
 * Throwable pass it on to Log and add its stack trace on a new line of the returned text. The W
 * and w forms that take only a tag and a throwable return the stack trace alone after the tag.
 */
package unnamed;

import android.util.Log;

/**
 * Default delegate of Logger: writes each line to the Android log and returns it.
 */
public class BaseLogger implements LogDelegate {

    /**
     * Builds the returned line as the tag in brackets, a space, then the message: tag "Net" and
     * msg "ok" give "[Net] ok". String concatenation turns a null tag or message into "null"
     * rather than throwing.
     */
    public static String format(String tag, String msg) {
        return "[" + tag + "] " + msg;
    }

    /**
     * Log.d gets the bare message. Only the returned string carries the bracketed tag, so a caller
     * that echoes the return value shows different text from what the system log holds.
     */
    @Override
    public String D(String tag, String msg) {
        Log.d(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String E(String tag, String msg) {
        Log.e(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String I(String tag, String msg) {
        Log.i(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String V(String tag, String msg) {
        Log.v(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String W(String tag, String msg) {
        Log.w(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String d(String tag, String msg) {
        Log.d(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String e(String tag, String msg) {
        Log.e(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String i(String tag, String msg) {
        Log.i(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String v(String tag, String msg) {
        Log.v(tag, msg);
        return format(tag, msg);
    }

    @Override
    public String w(String tag, String msg) {
        Log.w(tag, msg);
        return format(tag, msg);
    }

    /**
     * Log.getStackTraceString returns an empty string for a null throwable, so the returned text
     * then ends with msg followed by a lone newline.
     */
    @Override
    public String D(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String E(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String I(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String V(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String W(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String i(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String v(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    @Override
    public String w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
        return format(tag, msg + "\n" + Log.getStackTraceString(tr));
    }

    /**
     * There is no message here, so the returned text is just the tag prefix followed directly by
     * the stack trace.
     */
    @Override
    public String W(String tag, Throwable tr) {
        Log.w(tag, tr);
        return format(tag, Log.getStackTraceString(tr));
    }

    @Override
    public String w(String tag, Throwable tr) {
        Log.w(tag, tr);
        return format(tag, Log.getStackTraceString(tr));
    }
}
