/*
 * Recharge start request: app id, room id, user number and name, an int money amount and the user
 * token, all set by the single constructor.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqStartRechargeModel extends LPRequestModel {

    @SerializedName("appid")
    public String appId;

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("user_number")
    public String userNumber;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("money")
    public int money;

    /**
     * The Java name is token, but the JSON key is user_token, as in LPRewardModel.
     */
    @SerializedName("user_token")
    public String token;

    /**
     * Five of the six parameters are Strings in a fixed order, so passing them out of order
     * compiles without error.
     */
    public LPReqStartRechargeModel(String appId, String roomId, String userNumber, String userName, int money, String token) {
        this.appId = appId;
        this.roomId = roomId;
        this.userNumber = userNumber;
        this.userName = userName;
        this.money = money;
        this.token = token;
    }
}
