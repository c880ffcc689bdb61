/*
 * Wraps a JSON object whose list array Gson turns into LPWatchRewardModel entries. When the key is
 * absent, Gson leaves models null and getModels returns null.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPResWatchRewardListModel extends LPDataModel {

    @SerializedName("list")
    public List<LPWatchRewardModel> models;

    public List<LPWatchRewardModel> getModels() {
        return models;
    }

    public void setModels(List<LPWatchRewardModel> models) {
        this.models = models;
    }
}
