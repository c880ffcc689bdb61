/*
 * Gson data holder for an answer ranking: a rank_list array whose entries each carry a rank, a
 * name, a number, an id and a group, mapped to Java names by @SerializedName.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPAnswerRankModel extends LPDataModel {
    @SerializedName("rank_list")
    public List<AnswerRankContent> rankList;

    public static class AnswerRankContent {
        @SerializedName("rank")
        public int rank;
        @SerializedName("name")
        public String userName;
        @SerializedName("number")
        public String userNumber;
        @SerializedName("id")
        public String userId;
        @SerializedName("group")
        public int groupId;
    }
}
