// Stand-in for CretinAutoUpdateLibrary (com.cretin.www.cretinautoupdatelibrary): the description of an available update.
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    private String apkUrl;
    private int prodVersionCode;
    private String prodVersionName;
    private String updateLog;
    private int forceUpdateFlag;

    public DownloadInfo setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadInfo setProdVersionCode(int prodVersionCode) {
        this.prodVersionCode = prodVersionCode;
        return this;
    }

    public DownloadInfo setProdVersionName(String prodVersionName) {
        this.prodVersionName = prodVersionName;
        return this;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
        return this;
    }

    public String getProdVersionName() {
        return prodVersionName;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public boolean isForceUpdate() {
        return forceUpdateFlag == 1;
    }
}
