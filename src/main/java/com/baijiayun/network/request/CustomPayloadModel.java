/*
 * Playback report payload whose fields Gson maps to the server's keys, some unlike the field
 * names, such as fid for videoId and speedup for videoRate. ts and paused carry no annotation, so
 * Gson uses their field names as keys.
 */
package com.baijiayun.network.request;

import com.google.gson.annotations.SerializedName;

public class CustomPayloadModel extends LPRequestModel {

    @SerializedName("partner_id")
    public long partnerId;
    @SerializedName("clientype")
    public int clientType;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("session_id")
    public String sessionId;
    @SerializedName("user_number")
    public String userIdentity;
    @SerializedName("user_name")
    public String userName;
    /**
     * Sent as fid, a long, unlike the string IDs beside it.
     */
    @SerializedName("fid")
    public long videoId;
    @SerializedName("customstr")
    public String customStr;
    @SerializedName("event")
    public String event;
    @SerializedName("ext_data")
    public String extData;
    @SerializedName("duration")
    public long duration;
    @SerializedName("browser")
    public int browser;
    @SerializedName("custom_playback_report_interval")
    public int customPlaybackReportInterval;
    @SerializedName("currentTime")
    public long currentTime;
    @SerializedName("speedup")
    public float videoRate;


    /**
     * No annotation, so the JSON key is ts.
     */
    public long ts;

    public boolean paused;
}
