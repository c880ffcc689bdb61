/*
 * Gson holder for the three virtual-goods fields, with the same keys as LPResActiveModel;
 * total_buy is kept as text.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPResVirtualGoodsModel extends LPDataModel {
    @SerializedName("virtual_goods")
    public String virtualGoods;
    @SerializedName("total_buy")
    public String totalBuy;
    @SerializedName("virtual_name")
    public String virtualName;
}
