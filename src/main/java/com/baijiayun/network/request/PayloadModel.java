/*
 * Playback statistics payload whose fields Gson maps to short lowercase server keys, such as fid,
 * speedup, net and playbegintime. Most IDs and times are longs, and the video, file and network
 * details sit beside user and custom fields.
 */
package com.baijiayun.network.request;

import com.google.gson.annotations.SerializedName;

public class PayloadModel extends LPRequestModel {

    @SerializedName("guid")
    public String guId;
    @SerializedName("uuid")
    public String uuId;
    /**
     * Sent under fid as a long.
     */
    @SerializedName("fid")
    public long videoId;
    @SerializedName("event")
    public String event;
    @SerializedName("resolution")
    public String resolution;
    /**
     * Playback rate goes out under speedup as a float.
     */
    @SerializedName("speedup")
    public float videoRate;
    @SerializedName("duration")
    public long duration;
    @SerializedName("version")
    public String version;
    @SerializedName("totaltime")
    public long totalTime;
    @SerializedName("partner_id")
    public long partnerId;
    @SerializedName("clientype")
    public int clientType;
    @SerializedName("contenttype")
    public int contentType;
    @SerializedName("playfiletype")
    public String fileType;
    @SerializedName("filesize")
    public long fileSize;
    @SerializedName("cdn")
    public String cdn;
    /**
     * Start and end times are longs under playbegintime and playendtime.
     */
    @SerializedName("playbegintime")
    public long playBeginTime;
    @SerializedName("playendtime")
    public long playEndTime;
    /**
     * Network kind is an int under net.
     */
    @SerializedName("net")
    public int netType;
    @SerializedName("type")
    public String type;
    @SerializedName("bjydata")
    public String bjydata;
    @SerializedName("extdata")
    public String extData;
    @SerializedName("customstr")
    public String customStr;

    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_number")
    public String userIdentity;
}
