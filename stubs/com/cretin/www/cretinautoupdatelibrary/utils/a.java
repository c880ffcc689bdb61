// Stand-in for CretinAutoUpdateLibrary (com.cretin.www.cretinautoupdatelibrary): the holder of the settings given to AppUpdateUtils.init.
package com.cretin.www.cretinautoupdatelibrary.utils;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class a {
    private static final a instance = new a();
    UpdateConfig config = new UpdateConfig();

    public static a getInstance() {
        return instance;
    }

    public UpdateConfig getUpdateConfig() {
        return config;
    }
}
