/*
 * Result of a reward call: a code string plus whether the reward config changed. The constructor
 * lets it be built locally as well as parsed.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRewardResultModel {
    @SerializedName("code")
    public String code;

    @SerializedName("is_config_change")
    public boolean isConfigChange;

    public LPRewardResultModel(String code, boolean isConfigChange) {
        this.code = code;
        this.isConfigChange = isConfigChange;
    }
}
