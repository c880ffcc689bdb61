/*
 * Device status report request: room, token and user identity, plus camera, microphone, speaker,
 * OS, client and IP values copied from a map into keys named data[...].
 */
package com.baijiayun.livecore.models.request;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class LPReqDeviceInfoModel extends LPRequestModel {
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("token")
    public String token;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_role")
    public String userRole;
    /**
     * The key is the literal string "data[camera_status]". Gson does not nest it, so the output
     * stays flat with bracketed names.
     */
    @SerializedName("data[camera_status]")
    public String cameraStatus;
    @SerializedName("data[mic_status]")
    public String micStatus;
    @SerializedName("data[speaker_status]")
    public String speakerStatus;
    @SerializedName("data[os]")
    public String os;
    @SerializedName("data[client]")
    public String client;
    @SerializedName("data[ip]")
    public String ip;

    /**
     * roomMap must not be null, or the first get throws NullPointerException. A missing key leaves
     * its field null; for example, a map without "ip" gives ip == null.
     */
    public LPReqDeviceInfoModel(String roomId, String token, String userNumber, String userName, String userRole, Map<String, String> roomMap) {
        this.roomId = roomId;
        this.token = token;
        this.userNumber = userNumber;
        this.userName = userName;
        this.userRole = userRole;
        // The map keys mirror the bracketed names: "camera_status" feeds data[camera_status], and
        // the other five follow the same pattern.
        this.cameraStatus = roomMap.get("camera_status");
        this.micStatus = roomMap.get("mic_status");
        this.speakerStatus = roomMap.get("speaker_status");
        this.os = roomMap.get("os");
        this.client = roomMap.get("client");
        this.ip = roomMap.get("ip");
    }
}
