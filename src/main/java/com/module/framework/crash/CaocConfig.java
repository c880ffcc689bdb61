/*
 * Keeps crash-handler settings in a process-wide static config, which the Builder fills and
 * apply() publishes. Builder.create() starts from a fresh config with the field defaults, and each
 * setter writes into it and returns the builder for chaining. apply() stores the config as current
 * even when it is disabled, and only when it is enabled does it wrap the existing default
 * uncaught-exception handler.
 */
package com.module.framework.crash;

import android.util.Log;

/**
 * Crash handler configuration. When enabled, apply() installs a handler that logs an uncaught
 * exception (with its details if showErrorDetails) and hands it on to the previous handler;
 * when disabled it does nothing.
 */
public class CaocConfig {
    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private int errorDrawable;

    /**
     * The config currently in force. Each apply() replaces it, and the installed handler reads it
     * at crash time, so a later apply() also changes what an earlier handler logs.
     */
    private static CaocConfig config = new CaocConfig();

    public static class Builder {
        private CaocConfig config;

        public static Builder create() {
            Builder builder = new Builder();
            // Each builder gets its own config, so settings don't leak from one builder to
            // another.
            builder.config = new CaocConfig();
            return builder;
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public void apply() {
            CaocConfig.config = config;
            if (!config.enabled) {
                return;
            }
            // This is captured before the new handler is installed so that the crash can be passed
            // on to it. Calling apply() twice chains the second handler in front of the first.
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                // showErrorDetails chooses between the full stack trace and the exception's
                // toString.
                Log.e("CaocConfig", CaocConfig.config.showErrorDetails ? Log.getStackTraceString(throwable) : String.valueOf(throwable));
                if (previous != null) {
                    // Passing the crash on lets the earlier handler still act on it; with no
                    // earlier handler, only the log line is written.
                    previous.uncaughtException(thread, throwable);
                }
            });
        }
    }
}
