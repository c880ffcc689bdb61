// Stand-in for CretinAutoUpdateLibrary (com.cretin.www.cretinautoupdatelibrary): shows the update dialog on the front activity; no update is downloaded or installed here.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class AppUpdateUtils {
    private static final AppUpdateUtils instance = new AppUpdateUtils();
    private Activity resumed;

    public static AppUpdateUtils getInstance() {
        return instance;
    }

    public static void init(Context context, UpdateConfig config) {
        a.getInstance().config = config;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                instance.resumed = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (instance.resumed == activity) {
                    instance.resumed = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** A forced update can't be put off: no "later" button and no cancel. */
    public void checkUpdate(DownloadInfo info) {
        if (resumed == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(resumed)
                .setTitle("发现新版本 " + info.getProdVersionName())
                .setMessage(info.getUpdateLog())
                .setCancelable(!info.isForceUpdate())
                .setPositiveButton("立即更新", null);
        if (!info.isForceUpdate()) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
