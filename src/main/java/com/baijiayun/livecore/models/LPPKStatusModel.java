/*
 * Gson data holder for a PK status with its begin time, duration, voter list and user numbers.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPPKStatusModel extends LPDataModel {
    /**
     * status and duration have no annotation, so Gson matches them by their own field names.
     */
    public LPConstants.LPPKStatus status;
    @SerializedName("begin_time")
    public long beginTime;
    public long duration;
    @SerializedName("user_list")
    public List<LPVoteUserModel> userList;
    @SerializedName("vote_user_number")
    public String voteUserNumber;
    @SerializedName("user_number")
    public String number;
}
