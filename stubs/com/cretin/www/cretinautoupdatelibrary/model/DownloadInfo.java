// Stand-in for CretinAutoUpdateLibrary (com.cretin.www.cretinautoupdatelibrary): the description of an available update.
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    public DownloadInfo setApkUrl(String apkUrl) {
        return this;
    }

    public DownloadInfo setProdVersionCode(int prodVersionCode) {
        return this;
    }

    public DownloadInfo setProdVersionName(String prodVersionName) {
        return this;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        return this;
    }

    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) {
        return this;
    }
}
