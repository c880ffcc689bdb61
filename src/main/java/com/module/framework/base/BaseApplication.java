/*
 * Application base that stores itself in a static field for getInstance and registers lifecycle
 * callbacks. These add each created activity to AppManager and remove it when it is destroyed; the
 * other callbacks do nothing.
 */
package com.module.framework.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppManager;

/**
 * Application base: keeps the application for the framework helpers and keeps AppManager's
 * activity stack in step with the activities created and destroyed.
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // These callbacks fire for every activity of the application, not only those built
                // on the framework's base classes, so all of them are tracked.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static Application getInstance() {
        return sInstance;
    }
}
