/*
 * Red packet request: room id, packet count, amount, partner id, a time length and a token, plus
 * the sending user as a nested LPUserModel; the constructor fills every field.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;
import com.baijiayun.livebase.models.LPUserModel;

public class LPReqRedPacketModel extends LPRequestModel {
    @SerializedName("room_id")
    public long roomId;
    @SerializedName("count")
    public int count;
    @SerializedName("amount")
    public int amount;
    @SerializedName("partner_id")
    public String partnerId;
    @SerializedName("time_length")
    public int timeLength;
    @SerializedName("token")
    public String token;
    /**
     * Serialized as a nested object under "user", using LPUserModel's own field bindings.
     */
    @SerializedName("user")
    public LPUserModel user;

    /**
     * count and amount are adjacent int parameters, so swapping them compiles silently.
     */
    public LPReqRedPacketModel(long roomId, int count, int amount, String partnerId, int timeLength, String token, LPUserModel user) {
        this.roomId = roomId;
        this.count = count;
        this.amount = amount;
        this.partnerId = partnerId;
        this.timeLength = timeLength;
        this.token = token;
        this.user = user;
    }
}
