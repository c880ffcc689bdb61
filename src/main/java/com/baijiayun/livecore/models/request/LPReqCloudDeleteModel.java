/*
 * Request to delete one cloud file, identified by fid, together with the caller's token, user
 * number and room id.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqCloudDeleteModel extends LPRequestModel {
    @SerializedName("fid")
    public String fileId;

    @SerializedName("user_number")
    public String userNumber;

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("token")
    public String token;

    /**
     * The parameter order (fileId, token, userNumber, roomId) differs from the field order, and
     * all four are Strings, so a mixed-up call still compiles.
     */
    public LPReqCloudDeleteModel(String fileId, String token, String userNumber, String roomId) {
        this.token = token;
        this.userNumber = userNumber;
        this.roomId = roomId;
        this.fileId = fileId;
    }
}
