// Stand-in for CretinAutoUpdateLibrary (com.cretin.www.cretinautoupdatelibrary): keeps the settings; no update is downloaded or installed here.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.Context;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class AppUpdateUtils {
    private static final AppUpdateUtils instance = new AppUpdateUtils();

    public static AppUpdateUtils getInstance() {
        return instance;
    }

    public static void init(Context context, UpdateConfig config) {
        a.getInstance().config = config;
    }

    public void checkUpdate(DownloadInfo info) {
    }
}
