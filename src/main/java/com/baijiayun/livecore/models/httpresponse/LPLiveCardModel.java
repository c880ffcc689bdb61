/*
 * Gson-bound live card record with identity, display text, image, link, type, an integer serial,
 * and creation and update times kept as raw strings. It is Serializable, and its own fields are
 * only Strings and an int.
 */
package com.baijiayun.livecore.models.httpresponse;

import com.baijiayun.livebase.models.LPDataModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LPLiveCardModel extends LPDataModel implements Serializable {
    @SerializedName("room_id")
    public String roomId;

    @SerializedName("partner_id")
    public String partnerId;

    /**
     * id, name, desc, img, link, type and serial carry no SerializedName, so under Gson's default
     * naming they bind to keys spelled like the fields.
     */
    public String id;

    public String name;

    public String desc;

    public String img;

    public String link;

    public String type;

    public int serial;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("update_time")
    public String updateTime;

}
