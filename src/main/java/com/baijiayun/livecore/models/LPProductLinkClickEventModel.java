/*
 * Request body recording a click on a product link, with the room, group, clicking user and the
 * moment of the click.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.request.LPRequestModel;

import com.google.gson.annotations.SerializedName;

public class LPProductLinkClickEventModel extends LPRequestModel {

    @SerializedName("product_link")
    public String productLink;

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("group_id")
    public int groupId;

    // 点击学生的number
    @SerializedName("user_number")
    public String userNumber;

    // 点击学生的name
    @SerializedName("user_name")
    public String userName;

    // 时间戳
    @SerializedName("click_timestamp")
    public long clickTimestamp;


    /**
     * Stamps clickTimestamp with epoch milliseconds at construction, so the recorded time is when
     * the object was built, not when it is sent.
     */
    public LPProductLinkClickEventModel() {
        this.clickTimestamp = System.currentTimeMillis();
    }
}
