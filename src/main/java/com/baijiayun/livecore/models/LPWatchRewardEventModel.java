/*
 * Request body for a watch reward event, carrying the room, user and group plus live status, total
 * and section watch durations, a timestamp, the platform type and an ext field. ext and timestamp
 * have no @SerializedName, so Gson writes them under their own names.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.request.LPRequestModel;

import com.google.gson.annotations.SerializedName;

public class LPWatchRewardEventModel extends LPRequestModel {
    @SerializedName("room_id")
    public String roomId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("user_number")
    public String userNumber;

    @SerializedName("group_id")
    public int groupId;

    /**
     * 拓展字段
     */
    public String ext;

    /**
     * 直播状态
     */
    @SerializedName("live_status")
    public int liveStatus;
    /**
     * 观看时长
     */
    @SerializedName("view_duration")
    public long viewDuration;

    /**
     * 区间观看时长
     */
    @SerializedName("section_view_duration")
    public long sectionViewDuration;

    /**
     * 区间播放时长
     */
    @SerializedName("section_duration")
    public long sectionDuration;
    /**
     * 时间戳
     */
    public long timestamp;

    /**
     * 平台类型
     */
    @SerializedName("app_type")
    public String appType;


}
