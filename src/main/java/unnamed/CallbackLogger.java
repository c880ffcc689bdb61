/*
 * A logger that writes nothing itself and forwards each formatted line to the LogCallback given at
 * construction. Every level method, upper or lower case, takes the same steps: it formats the tag
 * and message with BaseLogger.format, hands the string to the callback and returns it. When the
 * callback is null, nothing is formatted and null is returned. The Throwable overloads add a
 * newline and the stack trace from Log.getStackTraceString before formatting. The two
 * tag-plus-Throwable variants log the trace alone.
 */
package unnamed;

import android.util.Log;

/*
 * 类描述: 自定义Callback调用类
 */

public class CallbackLogger extends BaseLogger {
    /**
     * May be null, in which case every method does nothing and returns null.
     */
    private LogCallback logCallback;

    public CallbackLogger(LogCallback logCallback) {
        this.logCallback = logCallback;
    }

    /**
     * The level is never passed to format, so D and e calls with the same tag and message produce
     * identical text.
     */
    @Override
    public String D(String tag, String msg) {
        // A null return tells the caller that no line was delivered.
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String E(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String I(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String V(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String W(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    /**
     * The lowercase variants behave exactly like their uppercase counterparts in this class.
     */
    @Override
    public String d(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String e(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String i(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String v(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String w(String tag, String msg) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg);
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    /**
     * Example: msg "fail" with an exception formats "fail\n" followed by the trace, so the trace
     * starts on its own line.
     */
    @Override
    public String D(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    /**
     * The trace is built before the callback check passes only when a callback exists, so a null
     * callback skips the stack-trace work.
     */
    @Override
    public String E(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String I(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String V(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String W(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String d(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String e(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String i(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String v(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    @Override
    public String w(String tag, String msg, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, msg + "\n" + Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    /**
     * Only the stack trace is formatted, with no message text before it.
     */
    @Override
    public String W(String tag, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }

    /**
     * Same output as W(tag, tr).
     */
    @Override
    public String w(String tag, Throwable tr) {
        if (logCallback != null) {
            String logStr = BaseLogger.format(tag, Log.getStackTraceString(tr));
            logCallback.onLogCallback(logStr);
            return logStr;
        }
        return null;
    }
}
