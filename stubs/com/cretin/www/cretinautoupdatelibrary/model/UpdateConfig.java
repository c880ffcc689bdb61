// Stand-in for CretinAutoUpdateLibrary (com.cretin.www.cretinautoupdatelibrary): update settings.
package com.cretin.www.cretinautoupdatelibrary.model;

public class UpdateConfig {
    private boolean debug;

    public boolean isDebug() {
        return debug;
    }

    public UpdateConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        return this;
    }

    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        return this;
    }

    public UpdateConfig setCustomDownloadConnectionCreator(Object connectionCreator) {
        return this;
    }
}
