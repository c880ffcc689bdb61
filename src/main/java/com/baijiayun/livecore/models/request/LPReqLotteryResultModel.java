/*
 * Request that submits a lottery winner's contact details: token, user number, mobile, name,
 * optional address, room id and begin time.
 */
package com.baijiayun.livecore.models.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LPReqLotteryResultModel extends LPRequestModel {
    @SerializedName("token")
    public String token;

    @SerializedName("user_number")
    public String userNum;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("room_id")
    public long roomId;

    @SerializedName("name")
    public String userName;

    @SerializedName("address")
    public String address;

    /**
     * The constructor never sets it, so it stays null unless assigned afterwards.
     */
    @SerializedName("customstr")
    public String customStr;

    @SerializedName("begin_time")
    public long beginTime;


    public LPReqLotteryResultModel(long roomId, String token, String userNum, String mobile, String userName, String address, long beginTime) {
        // TextUtils.isEmpty is true for both null and "", so either one leaves address null; "" is
        // never stored.
        if (!TextUtils.isEmpty(address)) {
            this.address = address;
        }
        this.beginTime = beginTime;
        this.token = token;
        this.userNum = userNum;
        this.mobile = mobile;
        this.roomId = roomId;
        this.userName = userName;
    }
}
