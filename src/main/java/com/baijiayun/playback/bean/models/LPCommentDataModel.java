/*
 * One page of comments: a total count plus a list of items, each with author, video, times, flags
 * and text.
 */
package com.baijiayun.playback.bean.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPCommentDataModel extends LPDataModel {
    @SerializedName("total")
    public int total;

    /**
     * Gson leaves this null when the list key is absent, so check it before use.
     */
    @SerializedName("list")
    public List<LPCommentItemModel> comments;

    /**
     * A single comment, with author, video, times, flags and text.
     */
    public static class LPCommentItemModel extends LPDataModel{

        @SerializedName("id")
        public String id;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("name")
        public String name;

        @SerializedName("user_number")
        public String userNumber;

        @SerializedName("video_unique")
        public String videoId;

        /**
         * Times are kept as the strings received, not parsed.
         */
        @SerializedName("create_time")
        public String createTime;

        @SerializedName("update_time")
        public String updateTime;

        @SerializedName("current_user_comment")
        public boolean currentUserComment;

        @SerializedName("is_top")
        public boolean isTop;

        @SerializedName("is_like")
        public boolean isLike;

        @SerializedName("is_delete")
        public boolean isDelete;

        @SerializedName("comment")
        public String comment;
    }
}
