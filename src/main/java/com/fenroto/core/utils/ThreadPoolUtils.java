package com.fenroto.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread and hands results back to it.
 */
public final class ThreadPoolUtils {
    private static final ExecutorService SINGLE = Executors.newSingleThreadExecutor();

    private ThreadPoolUtils() {
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Runs the task on the one shared worker; onSuccess runs on the main thread.
     */
    public static <T> void executeBySingle(final Task<T> task) {
        SINGLE.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.doInBackground();
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            task.onSuccess(result);
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public abstract static class Task<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);
    }
}
