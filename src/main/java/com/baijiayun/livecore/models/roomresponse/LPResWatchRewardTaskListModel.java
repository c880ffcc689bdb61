/*
 * Same list wrapper as LPResWatchRewardListModel, plus the viewer's watch duration from
 * user_view_duration. Its getters and setters pass the two fields through unchanged.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPResWatchRewardTaskListModel extends LPDataModel {

    @SerializedName("list")
    public List<LPWatchRewardModel> models;

    /**
     * Stays 0 when the key is missing, because Gson leaves a primitive field at its default.
     */
    @SerializedName("user_view_duration")
    public int userViewDuration;

    public List<LPWatchRewardModel> getModels() {
        return models;
    }

    public int getUserViewDuration() {
        return userViewDuration;
    }

    public void setModels(List<LPWatchRewardModel> models) {
        this.models = models;
    }

    public void setUserViewDuration(int userViewDuration) {
        this.userViewDuration = userViewDuration;
    }
}
