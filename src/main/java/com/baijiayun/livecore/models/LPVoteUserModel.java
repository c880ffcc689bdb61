/*
 * Gson data holder for a voter; only voteCount is renamed, from vote_count, while the other fields
 * match their JSON keys.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPVoteUserModel extends LPDataModel {
    public String name;
    public String id;
    public String number;
    public String avatar;
    @SerializedName("vote_count")
    public int voteCount;
}
