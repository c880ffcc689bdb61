/*
 * Opens the system's app-details settings page for this app's package, starting it from the
 * application context.
 */
package com.fenroto.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fenroto.core.AppApplication;

/**
 * Opens this app's page in the system settings.
 */
public final class AppSettingUtils {
    private AppSettingUtils() {
    }

    public static void openAppSetting() {
        Context context = AppApplication.getContext();
        // A package URI built from this package name picks which app's details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // The context is the application's rather than an activity, so starting an activity from
        // it needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
