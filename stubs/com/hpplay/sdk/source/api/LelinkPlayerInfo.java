// Stand-in for the Lelink cast SDK: what to mirror and to which device.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Holds the cast target and mirror settings; of these, only the target device can be read back
 * here.
 */
public class LelinkPlayerInfo {
    private LelinkServiceInfo lelinkServiceInfo;
    private boolean autoBitrate;
    private int bitRateLevel;
    private int resolutionLevel;
    private int mirrorAudioType;

    public void setAutoBitrate(boolean autoBitrate) {
        this.autoBitrate = autoBitrate;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setBitRateLevel(int bitRateLevel) {
        this.bitRateLevel = bitRateLevel;
    }

    public void setResolutionLevel(int resolutionLevel) {
        this.resolutionLevel = resolutionLevel;
    }

    public void setMirrorAudioType(int mirrorAudioType) {
        this.mirrorAudioType = mirrorAudioType;
    }
}
