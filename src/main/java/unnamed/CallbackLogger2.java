/*
 * Logs through BaseLogger and reports each finished message to a LogCallback. Every override calls
 * the superclass method with the same name and arguments, passes the string it returns to the
 * callback, then returns that string unchanged, so callers get the same result as from BaseLogger.
 * The overrides cover D, E, I, V, W, d, e, i, v and w with a message and body, the same ten with
 * an added throwable, and W and w with a message and throwable. The callback runs synchronously on
 * the calling thread, once per call.
 */
package unnamed;

/**
 * 在log完成后触发回调
 */
class CallbackLogger2 extends BaseLogger {

    /**
     * May be null; each override checks it, so a null callback leaves every method returning the
     * superclass result with no notification.
     */
    private LogCallback callback;

    public CallbackLogger2(LogCallback callback) {
        // The callback is fixed at construction; nothing in this class replaces it later.
        this.callback = callback;
    }

    @Override
    public String D(String msg, String bodyString) {
        // The superclass runs first so the callback sees the same string this method returns; an
        // exception from the superclass skips the callback, and one from the callback discards the
        // message already built.
        String logMsg = super.D(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String E(String msg, String bodyString) {
        String logMsg = super.E(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String I(String msg, String bodyString) {
        String logMsg = super.I(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String V(String msg, String bodyString) {
        String logMsg = super.V(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String W(String msg, String bodyString) {
        String logMsg = super.W(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String d(String msg, String bodyString) {
        // Lowercase and uppercase names are separate overrides, each forwarding to the superclass
        // method of exactly the same name.
        String logMsg = super.d(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String e(String msg, String bodyString) {
        String logMsg = super.e(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String i(String msg, String bodyString) {
        String logMsg = super.i(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String v(String msg, String bodyString) {
        String logMsg = super.v(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }

    @Override
    public String w(String msg, String bodyString) {
        String logMsg = super.w(msg, bodyString);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;
    }


    @Override
    public String D(String msg, String bodyString, Throwable throwable) {
        // The throwable overloads keep the same order and hand the throwable only to the
        // superclass; the callback still receives just the returned string.
        String logMsg = super.D(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String E(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.E(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String I(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.I(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String V(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.V(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String W(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.W(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String d(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.d(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String e(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.e(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String i(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.i(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String v(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.v(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String w(String msg, String bodyString, Throwable throwable) {
        String logMsg = super.w(msg, bodyString, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String W(String msg, Throwable throwable) {
        // Only W and w take the message-plus-throwable form here; any other such overload the
        // superclass may have runs without the callback.
        String logMsg = super.W(msg, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

    @Override
    public String w(String msg, Throwable throwable) {
        // As in every other override, a null string from the superclass is still passed to the
        // callback as it is.
        String logMsg = super.w(msg, throwable);
        if (callback != null) {
            callback.onLogCallback(logMsg);
        }
        return logMsg;

    }

}
