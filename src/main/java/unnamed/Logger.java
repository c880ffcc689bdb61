/*
 * Static logging facade: each tag-based method forwards to the current LogDelegate and returns
 * whatever string it returns. The trace methods swap that delegate under the class lock, choosing
 * BaseLogger, CallbackLogger or CallbackLogger2, so later calls follow the last switch. The
 * one-argument v bypasses the delegate entirely.
 */
package unnamed;

public class Logger {
    /**
     * Starts as BaseLogger, so logging works before any trace method is called.
     */
    private static LogDelegate delegate = new BaseLogger();

    public static String D(
            final String isTag, final String message) {
        // Each forwarder reads the delegate field at call time, so a swap made by a trace method
        // applies from the next call on.
        return delegate.D(isTag, message);
    }

    public static String E(
            final String isTag, final String message) {
        return delegate.E(isTag, message);
    }

    public static String I(
            final String isTag, final String message) {
        return delegate.I(isTag, message);
    }

    public static String V(
            final String isTag, final String message) {
        return delegate.V(isTag, message);
    }

    public static String W(
            final String isTag, final String message) {
        return delegate.W(isTag, message);
    }

    public static String d(
            final String isTag, final String message) {
        return delegate.d(isTag, message);
    }

    public static String e(
            final String isTag, final String message) {
        return delegate.e(isTag, message);
    }

    public static String i(
            final String isTag, final String message) {
        return delegate.i(isTag, message);
    }

    public static String v(
            final String isTag, final String message) {
        return delegate.v(isTag, message);
    }

    public static String w(
            final String isTag, final String message) {
        return delegate.w(isTag, message);
    }

    public static String D(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.D(isTag, message, throwable);
    }

    public static String E(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.E(isTag, message, throwable);
    }

    public static String I(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.I(isTag, message, throwable);
    }

    public static String V(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.V(isTag, message, throwable);
    }

    public static String W(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.W(isTag, message, throwable);
    }

    public static String d(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.d(isTag, message, throwable);
    }

    public static String e(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.e(isTag, message, throwable);
    }

    public static String i(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.i(isTag, message, throwable);
    }

    public static String v(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.v(isTag, message, throwable);
    }

    public static String w(
            final String isTag, final String message, final Throwable throwable) {
        return delegate.w(isTag, message, throwable);
    }

    /**
     * Only W and w accept a tag with a throwable and no message.
     */
    public static String W(final String isTag, final Throwable throwable) {
        return delegate.W(isTag, throwable);
    }

    public static String w(final String isTag, final Throwable throwable) {
        return delegate.w(isTag, throwable);
    }

    /** The app's one-argument form goes to its own logger. */
    public static void v(Object msg) {
        // Goes to Logger5 rather than the delegate, so enabling or disabling trace does not change
        // it.
        Logger5.v(msg);
    }

    public static synchronized void disableTrace() {
        // Both disable forms install CallbackLogger; this one passes no callback.
        delegate = new CallbackLogger(null);
    }

    public static synchronized void enableTrace() {
        // Same as enableTrace(null), which restores the default BaseLogger.
        enableTrace(null);
    }

    public static synchronized void disableTrace(LogCallback cl) {
        // Wraps the given callback in CallbackLogger; the callback may be null, as in the
        // no-argument form.
        delegate = new CallbackLogger(cl);
    }

    public static synchronized void enableTrace(LogCallback cl) {
        // A null callback restores BaseLogger, and a non-null one is wrapped in CallbackLogger2,
        // whereas disableTrace wraps the same callback in CallbackLogger.
        if (cl == null) {
            delegate = new BaseLogger();
        } else {
            delegate = new CallbackLogger2(cl);
        }
    }
}
